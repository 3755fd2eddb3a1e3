/*
 * Binds gift-pack rows onto views through the LazyLoadtAdapter base, whose setViewImage and
 * setViewText hooks are overridden here, and handles claiming a pack. Each row comes from a
 * string-keyed map. setViewText gives each row's claim button its row position as a tag and a
 * shared click listener. A click reads that row's map; if the session is logged in it sends a
 * gift-card request with this adapter as the callback, and otherwise it opens the login screen.
 * The request result then arrives in onSuccess or onError, which either hands the returned card to
 * Utils.ReceiveGift or shows a toast.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.model.GiftInfo;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 礼包列表适配器,处理礼包的显示与领取。
 */
public class GiftBaseAdapter extends LazyLoadtAdapter {
	
	public GiftBaseAdapter(Context context, ListView listView, ArrayList<HashMap<String, Object>> list,
			 int resource, String[] from, final int[] to) {
		super(context, listView, list, resource, from, to);
	}

	/**
	 * 加载网络数据失败的处理
	 */
	@Override
	public void onError(int rqType, int error) {
		// Only a failed gift-card request shows a message; errors for any other request type are
		// ignored.
		if(rqType == MarketAPI.ACTION_GET_GIFT_CARD){ //领取礼包
			ToastUtil.showLongToast(context, Constants.NO_GIFT_RELATED);
		}
	}

	/**
	 * 网络数据加载完成的处理
	 */
	@Override
	public void onSuccess(int requestType, Object object) {
		if(requestType == MarketAPI.ACTION_GET_GIFT_CARD){
			if(object != null && object instanceof InfoAndContent){
				InfoAndContent infoAndContent = (InfoAndContent) object;
				// The content is parsed before the status is checked, so a refused claim also goes
				// through jsonToBean, though its result is not used.
				GiftInfo receCardInfo = JsonMananger.jsonToBean(infoAndContent.content, GiftInfo.class);
				// A status of 0 means the server refused the claim, and the server's own msg is
				// shown instead of the generic text.
				if(infoAndContent.status == 0){//领取礼包失败
					ToastUtil.showLongToast(context, infoAndContent.msg);
					return;
				}
				// A non-zero status whose content does not parse to a GiftInfo is treated like a
				// missing gift and shows the generic message.
				if(receCardInfo != null){ //领取礼包成功
					Utils.ReceiveGift(context,receCardInfo.card);
				}else{
					ToastUtil.showLongToast(context, Constants.NO_GIFT_RELATED);
				}
			}else {
				// A null result, or one that is not an InfoAndContent, also falls back to the
				// generic message.
				ToastUtil.showLongToast(context, Constants.NO_GIFT_RELATED);
			}
		}
	}

	/**
	 * 设置图片
	 */
	@Override
	public void setViewImage(int postion, ImageView v, Object value) {
		// The old drawable's callback is cleared before a new image is set, so the drawable left
		// from the row's previous use no longer points back at this view.
		Drawable da = v.getDrawable();
		if(da != null){
			da.setCallback(null);
		}
		// The value's type chooses the action. A Drawable is shown directly, and a String is
		// loaded as a network image with the default icon as placeholder. A Boolean only toggles
		// visibility, and INVISIBLE keeps the view's space when it is hidden.
		if (value instanceof Drawable) {
			v.setImageDrawable((Drawable) value);
		}else if(value instanceof String){
			imageLoaderUtil.setImageNetResourceCor(v, Utils.checkEmpty(value), 
					R.drawable.icon_default);
		}else if(value instanceof Boolean){
			boolean b = (Boolean) value;
			if(b){
				v.setVisibility(View.VISIBLE);
			}else{
				v.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * 设置文本内容
	 */
	@Override
	public void setViewText(int position, TextView v, Object value) {
		// Raw bytes are decoded as UTF-8, and CharSequence values are routed by the target view's
		// id. Integer and other types leave the view untouched.
		if(value instanceof byte[]){
			v.setText(Utils.getUTF8String((byte[]) value));
		}else if(value instanceof CharSequence){
			// The label is a rank badge: positions 0, 1 and 2 get the first, second and third
			// backgrounds. Every later row hides the badge with GONE so it takes no space, and the
			// value's text is never shown on it.
			if(v.getId() == R.id.soft_label){
				if(position == 0){
					v.setBackgroundResource(R.drawable.label_first);
					v.setVisibility(View.VISIBLE);
				}else if(position == 1){
					v.setBackgroundResource(R.drawable.label_second);
					v.setVisibility(View.VISIBLE);
				}else if(position == 2){
					v.setBackgroundResource(R.drawable.label_third);
					v.setVisibility(View.VISIBLE);
				}else {
					v.setVisibility(View.GONE);
				}
			}else if(v.getId() == R.id.soft_name){
				v.setText(Utils.checkEmpty(value));
			}else if(v.getId() == R.id.down_btn){/*领取按钮*/
				// The row position stored as the tag is how the click listener finds this row's
				// map in dataList.
				v.setTag(position);
				// A value of "1" shows the check text, and any other value shows the receive text.
				// Both states get the same listener, so a click requests the card either way.
				if(value != null && value.equals("1")){
					v.setText(Constants.GIFT_CHECK);
				}else{
					v.setText(Constants.GIFT_RECEIVE);
				}
				v.setOnClickListener(onClick);
			}else if(v.getId() == R.id.center_left){
				v.setText(Utils.checkEmpty(value));
			}else if(v.getId() == R.id.bottom_left){
				try {
					// The value is in seconds and is scaled to milliseconds, e.g. 1500000000
					// becomes 1500000000000. A non-numeric value clears the text.
					v.setText(Constants.GIFT_LIMIT + Utils.formatDate(Long.valueOf(value.toString()) * 1000));
				} catch (NumberFormatException e) {
					v.setText("");
					e.printStackTrace();
				}
			}else if(v.getId() == R.id.bottom_center){ 
					// An empty remaining count is shown as 0 after the label rather than as a
					// blank.
					if(!TextUtils.isEmpty((value.toString()))){
						v.setText(Constants.GIFT_REMAINDER + Utils.checkEmpty(value));
					}else{
						v.setText(Constants.GIFT_REMAINDER + "0");
					}
			}else{
				// A view with any other id gets the value unchanged.
				v.setText((CharSequence) value);
			}
		}else if(value instanceof Integer){
			
		}
	}
	
	/**
	 * 领取设置
	 */
	private android.view.View.OnClickListener onClick = new android.view.View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
				switch (v.getId()) {
				case R.id.down_btn:
					// The tag was set to the row position in setViewText, which makes it the index
					// into dataList.
					int tag = (Integer) v.getTag();
					HashMap<String, Object> hashMap = dataList.get(tag);
					// The user id and the row's pack_id go into the request, and the response
					// comes back to this adapter's onSuccess or onError.
					if(session.isLogin()){
						MarketAPI.getGiftCard(context, GiftBaseAdapter.this, session.getUserId(),
								Utils.checkEmpty(hashMap.get("pack_id")));
					}else{
						MyHelp.showLogin(context);
					}
					break;

				default:
					break;
				}
		}
	};
}
