/*
 * Shows at most the first four apps of a SoftList list as cells with a name and a rounded logo.
 * Each inflated cell keeps a ViewHolder in its tag, so recycled cells skip the view lookups.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.List;

public class GuessLoveAdapter extends BaseAdapter {

	private Context mContext;
	private List<SoftList> hotApps;
	private ImageLoaderUtil loader;
	
	public GuessLoveAdapter(Context context,List<SoftList> apps,ImageLoaderUtil imageLoaderUtil) {
		this.mContext = context;
		this.hotApps = apps;
		this.loader = imageLoaderUtil;
	}

	@Override
	public int getCount() {
		// The count is capped at four: a list of 7 yields 4, a list of 2 yields 2, and a null list
		// yields 0, so entries past the fourth are never bound.
		int count = 0;
		if(hotApps == null){
			count = 0;
		}else if(hotApps.size() < 4){
			count = hotApps.size();
		}else {
			count = 4;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return hotApps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convert, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a new cell is inflated and has its views looked up; a recycled cell takes its
		// holder from the tag.
		if(convert == null){
			convert = LayoutInflater.from(mContext).inflate(R.layout.item_guess_love, null);
			holder = new ViewHolder();
			holder.appName = (TextView) convert.findViewById(R.id.soft_cate_name);
			holder.hotAppImg = (ImageView) convert.findViewById(R.id.soft_cate_logo);
			convert.setTag(holder);
		}else{
			holder = (ViewHolder) convert.getTag();
		}
		
		SoftList softCate = hotApps.get(position);
		// A null entry is skipped, so a recycled cell keeps the name and image it last showed.
		if (softCate != null) {
			holder.appName.setText(Utils.checkEmpty(softCate.name));
			loader.setImageNetResourceCornor(holder.hotAppImg, softCate.logo, R.drawable.icon_default);
		}
		return convert;
	}
	
	private class ViewHolder{
		
		private TextView appName;
		private ImageView hotAppImg;
	}
}
