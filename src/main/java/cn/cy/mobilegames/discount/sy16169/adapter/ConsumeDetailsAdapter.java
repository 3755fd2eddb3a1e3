/*
 * Shows consumption records as rows of title, time and amount, each taken straight from the record
 * without formatting.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.ConsumeListInfo;

import java.util.List;

public class ConsumeDetailsAdapter extends BaseAdapter {

	private List<ConsumeListInfo.ConsumeInfo> dataList;
	private Context mContext;

	public ConsumeDetailsAdapter(Context context, List<ConsumeListInfo.ConsumeInfo> dataList) {
		this.mContext = context;
		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		// The list must not be null; it is read on every call, so changes to it show after
		// notifyDataSetChanged.
		return dataList.size();
	}

	@Override
	public Object getItem(int i) {
		return dataList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder vh;
		if(view == null){
			vh = new ViewHolder();
			// Inflating with a null parent drops any layout params set on the root element of the
			// row layout.
			view = LayoutInflater.from(mContext).inflate(R.layout.item_consume_details, null);
			vh.typeText = (TextView) view.findViewById(R.id.type_tv);
			vh.timeText = (TextView) view.findViewById(R.id.time_tv);
			vh.amountText = (TextView) view.findViewById(R.id.amount_tv);
			view.setTag(vh);
		}else{
			vh = (ViewHolder) view.getTag();
		}

		ConsumeListInfo.ConsumeInfo info = dataList.get(i);
		vh.typeText.setText(info.getTitle());
		// The dateline is shown as the text it holds, unlike the news adapter, which converts
		// seconds to a date.
		vh.timeText.setText(info.getDateline());
		vh.amountText.setText(info.getAmount());

		return view;
	}

	private class ViewHolder{
		TextView typeText;
		TextView timeText;
		TextView amountText;
	}
}
