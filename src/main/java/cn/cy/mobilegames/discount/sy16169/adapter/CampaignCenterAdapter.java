/*
 * Fills a settings-style list from maps of row data, each holding a logo resource id, a name and a
 * function icon id. The row whose name equals the daily sign-in constant gets its icon from the
 * session's login and sign-in state. updateItem refreshes just that icon on a visible row without
 * rebuilding the list.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

public class CampaignCenterAdapter extends BaseAdapter implements ApiAsyncTask.ApiRequestListener {
	/**
	 * Each map must hold applogo and icon as the text form of drawable resource ids, and appname
	 * as the row label.
	 */
	private ArrayList<HashMap<String, Object>> data; // 设置ListView填充内容
	private Activity activity;
	private Session mSession;
	private ListView mListView;

	/**
	 * Holds the row that was bound most recently; getView overwrites it on every call.
	 */
	private ViewHold hold = null;

	public CampaignCenterAdapter(Activity activity, Session session, ArrayList<HashMap<String, Object>> data, ListView listView) {
		this.data = data;// 初始化变量
		this.activity = activity;
		mSession = session;
		mListView = listView;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data == null ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {// 加此判断，提高ListView运行效率
			hold = new ViewHold();
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_campaign_view, null);
			hold.funtionImg = (ImageView) convertView.findViewById(R.id.setting_more); // 功能缩影
			hold.headImg = (ImageView) convertView.findViewById(R.id.setting_logo); // 应用logo
			hold.name = (TextView) convertView.findViewById(R.id.setting_title); // 应用名
			hold.item = (LinearLayout) convertView.findViewById(R.id.setting_view);
			convertView.setTag(hold);
		} else {
			hold = (ViewHold) convertView.getTag();
		}
		HashMap<String, Object> map = data.get(position);
		hold.headImg.setVisibility(View.VISIBLE);
		// Integer.valueOf parses the stored id text; a missing key throws NullPointerException and
		// non-numeric text throws NumberFormatException.
		hold.headImg.setImageResource(Integer.valueOf(map.get("applogo").toString()));
		hold.name.setText(map.get("appname").toString());
		hold.funtionImg.setImageResource(Integer.valueOf(map.get("icon").toString()));
		// This runs after the generic icon is set, so the sign-in row's icon is replaced by the
		// state icon.
		if (map.get("appname").toString().equals(Constants.MANAGE_DAILY_SIGN)) {
			setSignIn(hold);
		}
		hold.funtionImg.setVisibility(View.VISIBLE);
		return convertView;
	}

	/**
	 * 每日签到
	 */
	public void setSignIn(ViewHold hold) {
		// Only a logged-in user who has signed in sees the finished icon; a logged-out user always
		// sees the sign-in icon.
		if (mSession.isLogin()) {
			if (mSession.isSignIn()) {
				hold.funtionImg.setImageResource(R.drawable.my_sign_over);
			} else {
				hold.funtionImg.setImageResource(R.drawable.my_sign_in);
			}
		} else {
			hold.funtionImg.setImageResource(R.drawable.my_sign_in);
		}
	}

	/**
	 * 更新某个item
	 */
	public void updateItem(int i) {
		if (mListView == null) {
			return;
		}
		// Adapter positions map to child indexes by subtracting the first visible position:
		// position 5 with first visible 3 gives child 2. An off-screen row gives a null child and
		// is skipped; it picks up the new state when getView binds it again.
		int firstVisiblePosition = mListView.getFirstVisiblePosition();
		View v = mListView.getChildAt(i - firstVisiblePosition);
		if (v != null) {
			ViewHold viewholder = (ViewHold) v.getTag();
			if (viewholder != null) {
				setSignIn(viewholder);
			}
		}
	}

	class ViewHold {
		private ImageView funtionImg;
		private ImageView headImg;
		private TextView name;
		private LinearLayout item;
	}

	@Override
	public void onError(int requestCode, int errorCode) {
	}

	@Override
	public void onSuccess(int requestCode, Object data) {
	}
}
