/*
 * Supplies gift-category rows to a list from a list of GiftCate objects. Each inflated row keeps a
 * ViewHolder in its tag, so recycled rows skip the view lookups. Row 0 is shown as the
 * all-categories entry, with a local image and a fixed name. Later rows show the category's
 * network logo and type name. Every row shows the item's count, formatted by Utils.parseDownCount.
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
import cn.cy.mobilegames.discount.sy16169.model.GiftCate;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.List;

public class GiftCateAdapter extends BaseAdapter {

	private Context context;
	private ImageLoaderUtil loaderUtil;
	private List<GiftCate> cateLists;
	
	public GiftCateAdapter(Context mContext,ImageLoaderUtil mLoaderUtil,
			List<GiftCate> cates) {
		this.context = mContext;
		this.loaderUtil = mLoaderUtil;
		this.cateLists = cates;
	}
	
	@Override
	public int getCount() {
		// A null list reports zero rows, so getView is never asked to read from it.
		return cateLists == null ? 0 : cateLists.size();
	}

	@Override
	public Object getItem(int position) {
		return cateLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vHolder = null;
		// A new row is inflated and its child views are looked up once; a recycled row reuses the
		// holder stored in its tag.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_rank_cate, null);
			vHolder = new ViewHolder();
			vHolder.logo = (ImageView) convertView.findViewById(R.id.cate_logo);
			vHolder.cateNum = (TextView) convertView.findViewById(R.id.cate_content);
			vHolder.cateName = (TextView) convertView.findViewById(R.id.cate_name);
			convertView.setTag(vHolder);
		}else{
			vHolder = (ViewHolder) convertView.getTag();
		}
		
		GiftCate giftCate = cateLists.get(position);
		// Position 0 ignores the item's own logo and name and shows the all-categories label, but
		// its count still comes from the item at index 0.
		if(position == 0){
			loaderUtil.setImageLocalCor(vHolder.logo, "2131165674", R.drawable.icon_default);
			vHolder.cateName.setText(Constants.ALL_CN);
		}else {
			// The logo path is passed with the base host to Utils.checkUrlContainHttp to form the
			// address that is loaded.
			loaderUtil.setImageNetResource(vHolder.logo, 
					Utils.checkUrlContainHttp(Constants.URL_BASE_HOST,giftCate.logo), R.drawable.icon_default);
			vHolder.cateName.setText(giftCate.getTypename());
		}
		// The raw count string is handed to Utils.parseDownCount, which produces the displayed
		// text.
		String giftNum = giftCate.getNum();
		vHolder.cateNum.setText(Utils.parseDownCount(giftNum));
		return convertView;
	}
	
	private class ViewHolder{
		
		private TextView cateNum;
		private TextView cateName;
		private ImageView logo;
	}
}
