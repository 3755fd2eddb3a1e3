/*
 * Supplies a fixed ten rows of the game item layout to a list, caching each row's child views in a
 * holder when the row is first inflated.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;

public class ApplicationGameAdapter extends BaseAdapter {

	private Context mContext;

	public ApplicationGameAdapter(Context context) {
		mContext = context;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder vh;
		if(view == null) {
			vh = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_application_game, null);
			vh.logoImg = (ImageView) view.findViewById(R.id.game_logo_iv);
			vh.gameName = (TextView) view.findViewById(R.id.game_name_iv);
			vh.systemType = (TextView) view.findViewById(R.id.system_type_tv);
			vh.timeText = (TextView) view.findViewById(R.id.time_tv);
			vh.statusText = (TextView) view.findViewById(R.id.status_tv);
			view.setTag(vh);
		} else {
			vh = (ViewHolder) view.getTag();
		}
		return view;
	}

	@Override
	public int getCount() {
		// The row count does not depend on any data; getItem returns null and getItemId returns 0
		// for every position.
		return 10;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	private class ViewHolder{
		ImageView logoImg;
		TextView gameName;
		TextView systemType;
		TextView timeText;
		TextView spareText;
		TextView statusText;
	}
}
