/*
 * Binds rank categories to rows of logo, name and formatted count. Position 0 is treated as the
 * all-categories entry: it shows a local image and a fixed label instead of its own logo and name,
 * while its count still comes from its item.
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

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.RankCate;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.List;

public class CateAdapter extends BaseAdapter {

	private Context context;
	private ImageLoaderUtil loaderUtil;
	private List<RankCate> cateLists;

	public CateAdapter(Context context, ImageLoaderUtil loaderUtil,
					   List<RankCate> cateLists) {
		this.context = context;
		this.loaderUtil = loaderUtil;
		this.cateLists = cateLists;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, but getItem does not check for null, so it must only be
		// called for positions below getCount.
		return cateLists == null ? 0 : cateLists.size();
	}

	@Override
	public Object getItem(int position) {
		return cateLists.get(position);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_rank_cate, null);
			holder = new ViewHolder();
			holder.logo = (ImageView) convertView.findViewById(R.id.cate_logo);
			holder.cateNum = (TextView) convertView
					.findViewById(R.id.cate_content);

			holder.cateName = (TextView) convertView
					.findViewById(R.id.cate_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final RankCate cate = cateLists.get(position);
		// The first item's own logo and tag name are ignored, so callers must put the all entry
		// first.
		if (position == 0) { // 全部
			loaderUtil.setImageLocalCor(holder.logo, "2131165674",
					R.drawable.icon_default);
			holder.cateName.setText(Constants.ALL_CN);
		} else {
			loaderUtil.setImageNetResourceCor(holder.logo, cate.logo,
					R.drawable.icon_default);
			holder.cateName.setText(cate.getTagName());
		}
		// Every row, position 0 included, formats its count through Utils.parseDownCount.
		String content = Utils.parseDownCount(cate.getNums());
		holder.cateNum.setText(content);
		return convertView;
	}

	private class ViewHolder {
		private ImageView logo;
		private TextView cateName;
		private TextView cateNum;

	}

}
