/*
 * Binds the user's followed games into LazyLoadtAdapter rows and lets each one be unfollowed.
 * setViewText routes text fields by view id: the first three rows get rank badges, sizes and a
 * separated second field are formatted, and a discount fraction becomes styled text. The row's
 * button stores its position. When a logged-in user taps it, a cancel-concern request is sent with
 * the row's app_id. onSuccess then shows the server message and removes that row, and any failure
 * shows a fixed toast.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class MyConcernAdapter extends LazyLoadtAdapter {

	public MyConcernAdapter(Context context, ListView view,
			ArrayList<HashMap<String, Object>> data, int layoutRes,
			String[] from, int[] to) {
		super(context, view, data, layoutRes, from, to);

	}
	
	/**
	 * Pattern with one fraction digit, applied to the discount after it is multiplied by ten.
	 */
	private DecimalFormat df = new DecimalFormat(".0");

	/**
	 * Only values strictly between 0 and 1 are shown; anything else, including text that is not a
	 * number, hides the view. Example: "0.85" becomes 8.5, formatted as "8.5", and the text is
	 * LOW_AS, then 8.5, then DISCOUNT. Characters 2 to 4 of that text are made bold and set to the
	 * kaka_15_dip size.
	 */
	private void setDiscount(TextView view, String discount) {
		if (discount == null || !Utils.isDouble(discount.toString())
				|| Double.parseDouble(discount.toString()) <= 0
				|| Double.parseDouble(discount.toString()) >= 1) {
			view.setVisibility(View.GONE);
		} else if (!TextUtils.isEmpty(discount.toString())) {
			float discount_f = Float.parseFloat(discount.toString());
			StringBuilder discountValue = new StringBuilder(df.format(discount_f * 10));
			StringBuilder fixedText = new StringBuilder(Constants.LOW_AS);
			StringBuilder fixedAfterText = new StringBuilder();
			fixedText.append(discountValue);
			fixedAfterText.insert(0, Constants.DISCOUNT);
			fixedText.append(fixedAfterText);
			SpannableStringBuilder sBuilder = new SpannableStringBuilder(fixedText.toString());
			AbsoluteSizeSpan span = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.kaka_15_dip));
		
			sBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			sBuilder.setSpan(span, 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			view.setText(sBuilder);
				
		} else {
			view.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Row of the most recent unfollow tap. onSuccess removes whichever row this holds when the
	 * reply arrives.
	 */
	private int pos;
	private View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.down_btn) {
				// The position was stored as the button's tag in setViewText.
				pos = (Integer) v.getTag();
				HashMap<String, Object> data = dataList.get(pos);
				if (session.isLogin()) {
					MarketAPI.cancelConcern(context, MyConcernAdapter.this,
							session.getUserId(),
							Utils.checkEmpty(data.get("app_id")));
				} else {
					MyHelp.showLogin(context);
				}
			}
		}
	};

	@Override
	public void setViewImage(int position, ImageView v, Object data) {
		// Clears the old drawable's callback so it no longer refers to this view once it is
		// replaced.
		Drawable d = v.getDrawable();
		if (null != d)
			d.setCallback(null);
		if (data instanceof Drawable) {
			v.setImageDrawable((Drawable) data);
		} else if (data instanceof String) {
				imageLoaderUtil.setImageNetResourceCor(v, Utils.checkEmpty(data),
						R.drawable.icon_default);
		} else if (data instanceof Boolean) {
			
			// INVISIBLE keeps the view's space in the row, unlike GONE.
			if ((Boolean) data) {
				v.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void setViewText(int position, TextView v, Object data) {
		if (data instanceof byte[]) {
			v.setText(Utils.getUTF8String((byte[]) data));
		} else if (data instanceof CharSequence) {
			// Rank badges go only on positions 0, 1 and 2. Later rows hide the label, so a
			// recycled view never keeps an earlier badge.
			if (v.getId() == R.id.soft_label) {
				if (position == 0) {
					v.setBackgroundResource(R.drawable.label_first);
					v.setVisibility(View.VISIBLE);
				} else if (position == 1) {
					v.setBackgroundResource(R.drawable.label_second);
					v.setVisibility(View.VISIBLE);
				} else if (position == 2) {
					v.setBackgroundResource(R.drawable.label_third);
					v.setVisibility(View.VISIBLE);
				} else {
					v.setVisibility(View.GONE);
				}
			} else if (v.getId() == R.id.soft_name) {
				v.setText(Utils.checkEmpty(data));
			} else if (v.getId() == R.id.down_btn) {
				// Tagging with the current position on each bind keeps the click handler pointed
				// at the right row after the view is recycled.
				v.setTag(position);
				v.setText(Constants.CANCEL_CONCERN);
				v.setOnClickListener(onClick);
			} else if (v.getId() == R.id.center_left) {
				v.setText(Utils.parseCountSize(Utils.checkEmpty(data)));
			} else if (v.getId() == R.id.center_center) {
				if (data != null && !TextUtils.isEmpty(data.toString())) {
					v.setText(new StringBuilder().append(" | ").append(Utils.checkEmpty(data)));
				} else {
					v.setText("");
				}
			} else if (v.getId() == R.id.tv_discount) {
				setDiscount(v, data.toString());
			} else {
				v.setText((CharSequence) data);
			}
		} else if (data instanceof Integer) {
			//nothing to do
		}
	}

	@Override
	public void onSuccess(int id, Object data) {
		// 23: cancel-concern request
		if (id == MarketAPI.ACTION_CANCEL_CONCERN) {
			if (data != null && data instanceof InfoAndContent) {
				InfoAndContent mInfoAndContent = (InfoAndContent) data;
				// Status 1 marks a successful unfollow. Any other status, or a result that is not
				// an InfoAndContent, shows the failure toast.
				if (mInfoAndContent.status == 1) {
					ToastUtil.showShortToast(context, Utils.checkEmpty(mInfoAndContent.getMsg()));
					removeData(pos);
					notifyDataSetChanged();
				} else {
					ToastUtil.showShortToast(context, Constants.CANCEL_CONCERN_FAILURE);
				}
			} else {
				ToastUtil.showShortToast(context, Constants.CANCEL_CONCERN_FAILURE);
			}
		}
	}

	@Override
	public void onError(int id, int e) {
		if(id==MarketAPI.ACTION_CANCEL_CONCERN)
		{
			ToastUtil.showShortToast(context, Constants.CANCEL_CONCERN_FAILURE);
		}
	}

}
