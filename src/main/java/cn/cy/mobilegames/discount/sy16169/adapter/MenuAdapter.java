/*
 * Shows a navigation menu of MenuBean entries as rows with an icon and a label, and keeps each
 * row's views in a Viewhold stored as the row's tag. Tapping a row compares the bean's name with
 * four menu constants and opens the matching screen: search, the download list, the uninstall
 * manager or the main tab screen. A name that matches none of them does nothing.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.activity.ManageUninstallActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.download.ui.DownloadListActivity;
import cn.cy.mobilegames.discount.sy16169.model.MenuBean;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.List;

/**
 * 
 * 导航菜单适配器
 *
 */
public class MenuAdapter extends BaseAdapter {

	private Activity mContext;

	private List<MenuBean> mList;

	/**
	 * The list is kept by reference, not copied. A null list gives zero rows, but getItem and
	 * getView still index it directly.
	 */
	public MenuAdapter(List<MenuBean> list, Activity context) {
		this.mList = list;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return null == mList ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {

		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Viewhold view = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.menu_item,
					null);
			view = new Viewhold();
			view.name = ((TextView) convertView.findViewById(R.id.spinner_tv));
			view.logo = (ImageView) convertView.findViewById(R.id.spinner_iv);
			view.item = (RelativeLayout) convertView.findViewById(R.id.menu_item); // 结点布局
			convertView.setTag(view); // 通过tag存储
		} else {
			view = (Viewhold) convertView.getTag(); // 通过tag去取存储的View
		}
		final MenuBean menuBean = mList.get(position);
		view.name.setText(menuBean.name);
		view.logo.setImageResource(menuBean.imgRes);
		// A new listener is set on every bind, so a recycled row always navigates for the bean now
		// at this position, not the one it first showed.
		view.item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checks are separate ifs, so every constant that matches would start its
				// screen. Matching uses exact string equality.
				if (menuBean.name.equals(Constants.MANAGE_SEARCH)) {
					SearchActivity.start(mContext);
				}
				if (menuBean.name.equals(Constants.MANAGE_DOWNLOAD)) {
					Utils.toOtherClass(mContext, DownloadListActivity.class);
				}
				if(menuBean.name.equals(Constants.MANAGE_UNINSTALL)){
					Utils.toOtherClass(mContext, ManageUninstallActivity.class);
				}
				if(menuBean.name.equals(Constants.MANAGE_HOME)){
					Utils.toOtherClass(mContext, MainTabActivity.class);
				}
				
			}
		});
		return convertView;
	}

	private class Viewhold {
		private TextView name;
		private ImageView logo;
		private RelativeLayout item;
	}

}
