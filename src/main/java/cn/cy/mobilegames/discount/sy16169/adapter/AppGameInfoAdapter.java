/*
 * Binds news briefs to rows of title, formatted date and category. Tapping a row opens the content
 * screen for that brief, passing the brief's id and title under the keys appid and appname.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.InfoContentActivity;
import cn.cy.mobilegames.discount.sy16169.model.InfoBrief;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppGameInfoAdapter extends BaseAdapter {

	private List<InfoBrief> dataList;

	private Context mContext;
	/**
	 * One yyyy-MM-dd formatter is shared by all rows and uses the device's default time zone.
	 */
	private SimpleDateFormat formatter;

	public AppGameInfoAdapter(Context context, List<InfoBrief> dataList) {
		this.mContext = context;
		this.dataList = dataList;
		formatter = new SimpleDateFormat("yyyy-MM-dd");
	}

	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if(convertView == null){
			vh = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_info_list, null);
			vh.infoContent = (TextView) convertView.findViewById(R.id.info_content);
			vh.infoTime = (TextView) convertView.findViewById(R.id.info_time);
			vh.tvType = (TextView) convertView.findViewById(R.id.tv_type);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		final InfoBrief infoBrief = dataList.get(position);
		vh.infoContent.setText(infoBrief.getTitle());
		// The dateline holds seconds since the epoch as text, and times 1000 gives the
		// milliseconds that Date expects: "1000" becomes 1000000. A non-numeric or null dateline
		// throws NumberFormatException here.
		long time=Long.parseLong(infoBrief.getDateline())*1000;
		vh.infoTime.setText(formatter.format(new Date(time)));
		if(!TextUtils.isEmpty(infoBrief.getCategoryname())){
			vh.tvType.setText(infoBrief.getCategoryname());
		}else{
			vh.tvType.setText("");
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("appid",infoBrief.getNewid());
				bundle.putString("appname",infoBrief.getTitle());
				Utils.toOtherClass((Activity) mContext, InfoContentActivity.class,bundle);
			}
		});

		return convertView;
	}

	private class ViewHolder{
		private TextView infoContent;
		private TextView infoTime;
		private TextView tvType;
	}
}
