/*
 * Binds a list of gift packs to rows that show the name, the end time with the remaining count,
 * and the pack content, and lets a logged-in user claim a gift code. Tapping a row's content area
 * opens the detail screen with the pack id and name. Tapping the claim button shows a progress
 * dialog and sends a gift-card request with this adapter as the listener. The reply arrives in
 * onSuccess or onError, and each dismisses that dialog for this request type. The context must be
 * an Activity, since both click handlers cast it.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.GiftContentActivity;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.model.GiftInfo;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.DialogUtil;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.List;

public class AppGameGiftAdapter extends BaseAdapter implements ApiAsyncTask.ApiRequestListener{

	/**
	 * Backing list, held by reference, so callers that change it should call notifyDataSetChanged.
	 */
	private List<GiftInfo> dataList;
	private Context mContext;
	private Session mSession;

	public AppGameGiftAdapter(Context context, List<GiftInfo> dataList, Session session) {
		this.mContext = context;
		this.dataList = dataList;
		this.mSession = session;
	}

	
	@Override
	public int getCount() {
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
	public View getView(final int i, View view, ViewGroup viewGroup) {
		ViewHolder vh;
		if(view == null){
			vh = new ViewHolder();
			view = View.inflate(mContext, R.layout.lv_gift_summary_info, null);
			vh.giftName = (TextView) view.findViewById(R.id.gift_name_tv);
			vh.summaryInfo = (TextView) view.findViewById(R.id.summary_info_tv);
			vh.downButton = (TextView) view.findViewById(R.id.down_btn);
			vh.contentLayout = (RelativeLayout) view.findViewById(R.id.content_rl);
			vh.giftContent = (TextView) view.findViewById(R.id.tv_gift_content);
			view.setTag(vh);
		}else{
			vh = (ViewHolder) view.getTag();
		}
		final GiftInfo giftInfo = dataList.get(i);
		vh.giftName.setText(giftInfo.getPackname());
		// Joins the end-time label, the end time, a space, the balance label and the remaining
		// count into one line.
		vh.summaryInfo.setText(mContext.getResources().getString(R.string.end_time_)+ giftInfo.getEndtime()+" "+ mContext.getResources().getString(R.string.balance_)+giftInfo.getNums());
		vh.giftContent.setText(giftInfo.getPackcontent());

		vh.contentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("appid",giftInfo.getPackid());
				bundle.putString("appname",giftInfo.getPackname());
				Utils.toOtherClass((Activity) mContext, GiftContentActivity.class,bundle);
			}
		});

		vh.downButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A user who is not logged in gets the login prompt instead of a request, so no
				// progress dialog is opened.
				if(mSession.isLogin()){
					DialogUtil.startProgressDialog((Activity) mContext, "");
					MarketAPI.getGiftCard(mContext,AppGameGiftAdapter.this,mSession.getUserId(),giftInfo.getPackid());
				}else{
                    MyHelp.showLogin(mContext);
				}
			}
		});
		return view;
	}

	private class ViewHolder{
		TextView giftName;
		TextView summaryInfo;
		TextView downButton;
		RelativeLayout contentLayout;
		TextView giftContent;
	}

	@Override
	public void onError(int requestType, int errorCode) {

		switch (requestType) {
			case MarketAPI.ACTION_GET_GIFT_CARD:
				ToastUtil.showLongToast(mContext, Constants.NO_GIFT_RELATED);
				DialogUtil.stopProgressDialog();
				break;

		}
	}

	@Override
	public void onSuccess(int requestType, Object obj) {
		if(requestType==MarketAPI.ACTION_GET_GIFT_CARD){
			if(obj!= null &&obj instanceof InfoAndContent){
				InfoAndContent info = (InfoAndContent)obj;
				// The content is parsed before the status is checked; a status of 0 shows the
				// server's message and ends early.
				GiftInfo response = JsonMananger.jsonToBean(info.content, GiftInfo.class);
				if(info.status==0){
					ToastUtil.showLongToast(mContext, info.msg);
					DialogUtil.stopProgressDialog();
					return;
				}
				// A parsed response passes its card to Utils.ReceiveGift; a null parse falls back
				// to the no-gift toast.
				if(response != null){
					//显示
					Utils.ReceiveGift(mContext,response.card);
				}else{
					ToastUtil.showLongToast(mContext, Constants.NO_GIFT_RELATED);
				}
			}else{
				ToastUtil.showLongToast(mContext, Constants.NO_GIFT_RELATED);
			}
			// Reached in every branch except the status-0 return, which dismisses the dialog
			// itself.
			DialogUtil.stopProgressDialog();
		}
	}
}
