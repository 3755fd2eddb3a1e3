/*
 * Lists news briefs in a compact row with a category tag, a title and a date. Each row keeps a
 * ViewHolder in its tag, so recycled rows skip the view lookups. When all is false, only the first
 * four briefs are shown. The isTitle flag chooses whether each row shows the category tag or a dot
 * image in its place, and the brief's categoryid chooses the tag's background colour. Tapping a
 * row opens InfoContentActivity with that brief's id and title.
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
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.InfoContentActivity;
import cn.cy.mobilegames.discount.sy16169.model.InfoBrief;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.List;

public class InfoItemAdapter1 extends BaseAdapter {

	private Activity activity;
	private List<InfoBrief> newsLists;
	private ImageLoaderUtil loader;
	private ListView listView;
	private boolean isTitle;
	private boolean all;
	
	public InfoItemAdapter1(Activity mActivity,List<InfoBrief> mNewsLists,ImageLoaderUtil mLoader,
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
		if(newsLists == null){
			return 0;
		}else{
			int count = newsLists.size();
			// When all is false, the count is capped at four; for example, 6 briefs show 4 and 2
			// briefs show 2. A null list shows none.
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
			convert = LayoutInflater.from(activity).inflate(R.layout.item_info_list, null);
			vHolder = new ViewHolder();
			vHolder.infoTime = (TextView) convert.findViewById(R.id.info_time);
			vHolder.infoTitle = (TextView) convert.findViewById(R.id.info_title);
			vHolder.infoContent = (TextView) convert.findViewById(R.id.info_content);
			vHolder.logo = (ImageView) convert.findViewById(R.id.info_dot);
			vHolder.infoItem = (LinearLayout) convert.findViewById(R.id.info_item_layout);
			convert.setTag(vHolder);
		}else{
			vHolder = (ViewHolder) convert.getTag();
		}
		
		final InfoBrief infoBrief = newsLists.get(position);
		// Exactly one of the tag and the dot is visible. isTitle true shows the category tag, and
		// false shows the dot in its place.
		if(isTitle){
			vHolder.infoTitle.setVisibility(View.VISIBLE);
			vHolder.logo.setVisibility(View.GONE);
		}else {
			vHolder.infoTitle.setVisibility(View.GONE);
			vHolder.logo.setVisibility(View.VISIBLE);
		}
		// Category ids 1, 2 and 3 map to the base, red and purple backgrounds, and any other id
		// also gets purple. categoryid must not be null, since equals is called on it.
		if(infoBrief.categoryid.equals("1")){
			vHolder.infoTitle.setBackgroundResource(R.drawable.bg_base_rd);
		}else if(infoBrief.categoryid.equals("2")){
			vHolder.infoTitle.setBackgroundResource(R.drawable.bg_red_rd);
		}else if(infoBrief.categoryid.equals("3")){
			vHolder.infoTitle.setBackgroundResource(R.drawable.bg_purple_rd);
		}else{
			vHolder.infoTitle.setBackgroundResource(R.drawable.bg_purple_rd);
		}
		// A new listener is set on each bind so a recycled row opens the brief for its current
		// position; the brief is read back through the list view at that position.
		vHolder.infoItem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				InfoBrief infoItem = (InfoBrief) listView.getItemAtPosition(position);
				Bundle bundle = new Bundle();
				bundle.putString("appid", infoItem.getNewid());
				bundle.putString("appname", infoItem.getTitle());
				Utils.toOtherClass(activity, InfoContentActivity.class, bundle);
			}
		});
		// The title view carries the category name, and the content view carries the brief's
		// title.
		vHolder.infoTitle.setText(Utils.checkTitle(infoBrief.getCatename()));
		vHolder.infoContent.setText(Utils.checkTitle(infoBrief.getTitle()));
		try {
			// dateline is in seconds and is scaled to milliseconds. A null or non-numeric value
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
		private LinearLayout infoItem;
		private ImageView logo;//logo or item's dot
	}

}
