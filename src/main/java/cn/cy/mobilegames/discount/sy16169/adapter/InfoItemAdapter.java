/*
 * Lists news briefs as rows with a logo, title, description, view count and date. Each row keeps a
 * ViewHolder in its tag, so recycled rows skip the view lookups. When all is false, only the first
 * four briefs are shown. Tapping a row looks the brief up again through the list view at that
 * position and opens InfoContentActivity with the brief's id and title. The download area of the
 * row layout is hidden on every bind.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.InfoContentActivity;
import cn.cy.mobilegames.discount.sy16169.model.InfoBrief;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.List;

public class InfoItemAdapter extends BaseAdapter {

	private Activity activity;
	private List<InfoBrief> newsLists;
	private ImageLoaderUtil loader;
	private ListView listView;
	private boolean isTitle;
	private boolean all;
	
	public InfoItemAdapter(Activity mActivity,List<InfoBrief> mNewsLists,ImageLoaderUtil mLoader,
			ListView mListView,boolean isTitle,boolean all){
		this.activity = mActivity;
		this.newsLists = mNewsLists;
		this.loader = mLoader;
		this.listView = mListView;
		this.isTitle = isTitle;
		this.all = all;
	}
	
	@Override
	public int getCount() {
		// When all is false, the count is capped at four; for example, 10 briefs show 4 and 3
		// briefs show 3. A null list shows none.
		if(newsLists == null){
			return 0;
		}else{
			int count = newsLists.size();
			if(!all){
				return count >= 4 ? 4 : count;
			}
			return count;
		}
	}

	@Override
	public Object getItem(int position) {
		return newsLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convert, ViewGroup parent) {
		ViewHolder vHolder = null;
		// Only a new row is inflated and has its child views looked up; a recycled row takes its
		// holder from the tag.
		if(convert == null){
			convert = LayoutInflater.from(activity).inflate(R.layout.item_news_listview, null);
			vHolder = new ViewHolder();
			vHolder.infoTime = (TextView) convert.findViewById(R.id.center_left);
			vHolder.infoTitle = (TextView) convert.findViewById(R.id.soft_name);
			vHolder.infoContent = (TextView) convert.findViewById(R.id.bottom_left);
			vHolder.infoViews = (TextView) convert.findViewById(R.id.center_right);
			vHolder.downView = (RelativeLayout) convert.findViewById(R.id.downbtn_layout);
			vHolder.logo = (ImageView) convert.findViewById(R.id.soft_logo);
			vHolder.infoItem = (LinearLayout) convert.findViewById(R.id.soft_item_layout);
			convert.setTag(vHolder);
		}else{
			vHolder = (ViewHolder) convert.getTag();
		}
		
		/* 设置下载按钮的可见状态. */
		vHolder.downView.setVisibility(View.GONE);
		final InfoBrief infoBrief = newsLists.get(position);
		// A new listener is set on each bind, capturing this call's position, so a recycled row
		// opens the brief it now shows rather than the one it first showed.
		vHolder.infoItem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The brief is read through the list view at this position, and its id and title
				// go into the bundle under appid and appname for the content screen.
				InfoBrief infoItem = (InfoBrief) listView.getItemAtPosition(position);
				Bundle bundle = new Bundle();
				bundle.putString("appid", infoItem.getNewid());
				bundle.putString("appname", infoItem.getTitle());
				Utils.toOtherClass(activity, InfoContentActivity.class, bundle);
			}
		});
		// The logo is loaded from the network, with the default icon shown as placeholder.
		loader.setImageNetResourceCor(vHolder.logo, Utils.checkEmpty(infoBrief.getLogo()), 
				R.drawable.icon_default);
		// The title and description both pass through Utils.checkTitle before display.
		vHolder.infoTitle.setText(Utils.checkTitle(infoBrief.getTitle()));
		vHolder.infoContent.setText(Utils.checkTitle(infoBrief.getDescription()));
		vHolder.infoViews.setText(Utils.checkEmpty(infoBrief.getViewnum()));
		// The hot icon is placed left of the view count on every bind.
		vHolder.infoViews.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_hot, 
				0, 0, 0);
		try {
			// The time icon is set before the date is parsed, so it stays in place even when
			// parsing fails.
			vHolder.infoTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_time, 
					0, 0, 0);
			// dateline is in seconds and is scaled to milliseconds. A null or non-numeric dateline
			// clears the time text.
			vHolder.infoTime.setText(Utils.formatMonth(Long.valueOf(infoBrief.dateline) * 1000));
		} catch (NumberFormatException e) {
			// Clearing the text on failure stops a recycled row from showing the previous row's
			// date.
			vHolder.infoTime.setText("");
			e.printStackTrace();
		}
		return convert;
	}
	
	
	private class ViewHolder{
		
		private TextView infoTitle;
		private TextView infoContent;
		private TextView infoTime;
		private TextView infoViews;
		private RelativeLayout downView;
		private ImageView logo;
		private LinearLayout infoItem;
	}

}
