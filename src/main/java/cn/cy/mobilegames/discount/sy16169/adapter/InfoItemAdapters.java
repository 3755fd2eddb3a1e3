/*
 * Binds news rows from string-keyed maps through the LazyLoadtAdapter hooks, formatting each text
 * by the target view's id. The title goes through checkTitle, and the date is converted from
 * seconds and shown with a time icon. The view count gets a hot icon, and the description is shown
 * as it is. Images follow the Drawable, String or Boolean rules, with a Boolean only toggling
 * visibility.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 资讯列表适配器。
 * 
 */
public class InfoItemAdapters extends LazyLoadtAdapter {
	
	public InfoItemAdapters(Context context, ListView listView, ArrayList<HashMap<String, Object>> list,
			 int resource, String[] from, final int[] to) {
		super(context, listView, list, resource, from, to);
	}

	/**
	 * 设置图片
	 */
	@Override
	public void setViewImage(int postion, ImageView v, Object value) {
		// The old drawable's callback is cleared before a new image is set, so the previous
		// drawable no longer points back at this view.
		Drawable da = v.getDrawable();
		if(da != null){
			da.setCallback(null);
		}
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
		// Raw bytes are decoded as UTF-8; CharSequence values are routed by view id; Integer and
		// other types leave the view untouched.
		if(value instanceof byte[]){
			v.setText(Utils.getUTF8String((byte[]) value));
		}else if(value instanceof CharSequence){
			if(v.getId() == R.id.soft_name){
				v.setText(Utils.checkTitle(value));
			}else if(v.getId() == R.id.center_left){
				// The value is read as seconds through Utils.getLong and multiplied by 1000 before
				// formatting; for example, 1500000000 becomes 1500000000000 milliseconds.
				String time = Utils.formatMonth(Utils.getLong(Utils.checkEmpty(value))* 1000);
				v.setText(time);
				// The icon is set on every bind, so a recycled row always carries the time icon.
				v.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_time, 
						0, 0, 0);
			}else if(v.getId() == R.id.center_right){
				v.setText(Utils.checkEmpty(value));
				v.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_hot, 
						0, 0, 0);
			}else if(v.getId() == R.id.bottom_left){/*显示内容详情*/
				v.setText(Utils.checkEmpty(value));
			}else{
				// A view with any other id gets the value unchanged.
				v.setText((CharSequence) value);
			}
		}else if(value instanceof Integer){
			
		}
	}
}
