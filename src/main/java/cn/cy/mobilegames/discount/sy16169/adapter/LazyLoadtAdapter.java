package cn.cy.mobilegames.discount.sy16169.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/** 
 * Display a list of HashMap to the UI by mapping each entry on a View located in 
 * the layout declaration.  For example:<br/>
 * <code>new String[] { IMAGE, TEXT, ATTACHMENTS }, new int[] { R.id.customer_image, R.id.customer_name, R.id.attachment }
 * </code><br/>
 * There "customer_image" is an ImageView, "customer_name" is a TextView, and "attachment"
 * is also a TextViexw. Those Objects are then bound to the first field, second field, ...<br/>
 * Multilayout is supported. Specify a PlaceHolder layout for the item to mark for PlaceHolder
 */
public abstract class LazyLoadtAdapter extends BaseAdapter implements Observer,
		ApiAsyncTask.ApiRequestListener {

	/**
	 * When true, every item map must hold a Boolean under "place_holder". isPlaceHolder unboxes
	 * it, so a missing key throws NullPointerException.
	 */
	protected boolean containsPlaceHolder;
	protected final Context context;
	protected HashMap<String, HashMap<String, Object>> checkedList;
	protected String[] fieldNames;
	protected AppListAdapter.LazyloadListener lazyloadListener;

	protected boolean lazyloadEnabled;
	protected ArrayList<HashMap<String, Object>> dataList;
	protected LayoutInflater inflater;
	protected ImageLoaderUtil imageLoaderUtil;
	protected int itemLayoutResource;
	protected int placeHolderResource;
	protected Session session;
	protected int[] viewIds;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            The context where the View associated with this SimpleAdapter
	 *            is running
	 * @param view
	 *            ListView this adapter is used with (not used here)
	 * @param data
	 *            ArrayList of HashMap<String,Object> to be bound. Can be
	 *            null or empty
	 * @param layoutRes
	 *            layout by resource identifier
	 * @param fieldNames
	 *            keys of the HashMap used to fill view
	 * @param viewIds
	 *            R.id of the views that field(fieldNames) should be bound to
	 */
       public LazyLoadtAdapter(
			Context context,
			ListView view,
			ArrayList<HashMap<String, Object>> data, 
			int layoutRes,
			String[] fieldNames,
			int[] viewIds) {
		
		if (data == null) {
			this.dataList = new ArrayList<HashMap<String, Object>>();
		} else {
			// The caller's list is kept, not copied, so the add, remove and clear methods below
			// also change the caller's list.
			dataList = data;
		}
		this.context = context;
		this.session = Session.get(context);
		this.itemLayoutResource = layoutRes;
		this.imageLoaderUtil = ImageLoaderUtil.getInstance(context);
		this.fieldNames = fieldNames;
		this.viewIds = viewIds;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		checkedList = new HashMap<String, HashMap<String, Object>>();
	}

	/**
	 * The view tag must be the View[] built by newView. A null map returns early, so the view
	 * keeps what it showed before.
	 */
	private void bindView(int position, View view) {
		HashMap<String, Object> dataSet = dataList.get(position);
		if (dataSet == null) {
			return;
		}
		View[] holder = (View[]) view.getTag();
		setView(position, dataSet, holder, fieldNames, viewIds.length);
	}

	private boolean isPlaceHolder(int pos) {
		Object item = dataList.get(pos);
		return (Boolean) ((HashMap<String, Object>) item).get("place_holder");
	}

	/**
	 * holder[i] lines up with viewIds[i]. An id missing from the inflated layout, such as in the
	 * placeholder layout, leaves a null entry that setView skips.
	 */
	private View newView(int position, ViewGroup parent) {
		final View view;
		// PlaceHolder item has no data
		if (containsPlaceHolder && isPlaceHolder(position)) {
			view = inflater.inflate(placeHolderResource, parent, false);
		} else {
			view = inflater.inflate(itemLayoutResource, parent, false);
		}
		final int length = viewIds.length;
		final int[] to = viewIds;
		final View[] holder = new View[length];
		for (int i = 0; i < length; i++) {
			holder[i] = view.findViewById(to[i]);
		}
		view.setTag(holder);
		return view;
	}

	/**
	 * Null data hides the view with GONE, and any other value makes it VISIBLE again, so recycled
	 * rows never keep a stale hidden state.
	 */
	private void setView(int position, HashMap<String, Object> dataSet,
			View[] holder, String[] from, int length) {
		for (int i = 0; i < length; i++) {
			final View v = holder[i];
			if (v != null) {
				final Object data = dataSet.get(from[i]);
				if (data == null) {
					v.setVisibility(View.GONE);
					continue;
				} else {
					v.setVisibility(View.VISIBLE);
				}
				// The order of these checks matters. CheckBox is both Checkable and a TextView,
				// Button extends TextView, and ImageButton extends ImageView. Each must be matched
				// before its parent class.
				if (v instanceof Checkable) {
					// The tag holds the row position so a click or check handler can find its row.
					v.setTag(position);
					if (data instanceof Boolean) {
						((Checkable) v).setChecked((Boolean) data);
					} else {
						Utils.D(v.getClass().getName()
								+ " should be bound to a Boolean, not a "
								+ data.getClass());
					}
				} else if (v instanceof Button) {
					// cache data of this item
					v.setTag(data);
				} else if (v instanceof ImageButton) {
					//nothing to do
				} else if (v instanceof ImageView) {
					setViewImage(position, (ImageView) v, data);
				} else if (v instanceof RatingBar) {
					setViewRating((RatingBar) v, data);
				} else if (v instanceof TextView) {
					// Note: keep the instanceof TextView check at the bottom of
					// these ifs
					// since a lot of views are TextViews (e.g. CheckBoxes).
					setViewText(position, (TextView) v, data);
				} else {
					throw new IllegalStateException(
							v.getClass().getName()
									+ " is not a "
									+ " view that can be bounds by this SimpleAdapter");
				}
			}

		} // end of for:length
	}

	/*
	 * Sets the rating on a scale of 0 to 50, using 30 when the value is empty.
	 */
	private void setViewRating(RatingBar view, Object data) {
		// The progress runs on a 0 to 50 scale, and an empty value gives 30. A non-integer such as
		// "4.5" throws NumberFormatException, which is caught, so the progress stays as it was.
		try {
			view.setMax(50);
			view.setVisibility(View.VISIBLE);
			view.setProgress(TextUtils.isEmpty(Utils.checkEmpty(data)) ? 30 : Integer
					.valueOf(Utils.checkEmpty(data)));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Add convenient method to set the drawable Resource for the view
	 * @param v
	 * @param position
	 * @param resources
	 */
	protected void setViewImageResource(View v, int position, int[] resources){
		// The index is read from the item's own map under the key of its position. For example,
		// position 3 reads key "3" and shows resources[thatValue].
		if (v instanceof ImageView) {
			((ImageView) v).setImageResource(resources[(Integer) dataList
					.get(position).get(String.valueOf(position))]);
		}
	}
	
	public abstract void setViewText(int position, TextView v, Object data);

	public abstract void setViewImage(int position, ImageView v, Object data);

	/**
	 * 添加数据到列表尾部
	 * 
	 * @param data
	 */
	public void addData(ArrayList<HashMap<String, Object>> data) {
		if ((null != data) && (data.size() > 0) && (!dataList.contains(data))) {
			// Inserting at getCount() appends to the end. Null or empty input is ignored.
			dataList.addAll(getCount(), data);
			notifyDataSetChanged();
		}
	}

	public void addData(HashMap<String, Object> data) {
		// A map equal to one already in the list is not added again.
		if (null != data && data.size() > 0 && !dataList.contains(data)) {
			dataList.add(getCount(), data);
			notifyDataSetChanged();
		}
	}

	/**
	 * 清空数据
	 */
	public void clearData() {
		if (null != dataList) {
			dataList.clear();
			notifyDataSetChanged();
		}
	}

	public HashMap<String, HashMap<String, Object>> getCheckedList() {
		return checkedList;
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	/**
	 * 获取某一位置的数据并所有有可能为空的情况
	 */
	@Override
	public Object getItem(int position) {
		// Past the end returns null instead of throwing.
		if ((null == dataList) || position >= getCount()) {
			return null;
		}
		else {
			return dataList.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * If HashMap contains field named "place_holder", this item(position) is a
	 * PlaceHolder item which has only placeholder_layout without data. Otherwise
	 * it's a common data item
	 * 
	 */
	@Override
	public int getItemViewType(int position) {
		// The values 0 and 1 must stay below getViewTypeCount(), which returns 2 only when
		// placeholders are on.
		if ((containsPlaceHolder) && (isPlaceHolder(position))) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * 获取每项的View对象，需要手动判断position是否有值
	 */
	@SuppressLint("Assert")
	@Override
	public View getView(int position, View view, ViewGroup parent) {

		// lazyloadEnabled becomes true only through setLazyloadListener, so the listener is
		// non-null here. The trigger fires only when position equals exactly count - 4. For
		// example, with 20 items it fires at position 16. A list of 3 items or fewer never
		// triggers it.
		if (lazyloadEnabled && !lazyloadListener.isEnd()) {
			// when the current position is four items from the end
			if (position == getCount() - 4) {
				// The synchronized block keeps the isLoadOver check and the lazyload call
				// together, so one check leads to at most one request.
				synchronized (this) {
					// request the next page once the previous load is over
					if (lazyloadListener.isLoadOver()) {
						lazyloadListener.lazyload();
					}
				}
			}
		}
		if (view == null) {
			view = newView(position, parent);
		}
		bindView(position, view);
		return view;
	}

	@Override
	public int getViewTypeCount() {
		// ListView reads this once, when the adapter is set. Call setContainsPlaceHolder before
		// attaching the adapter.
		if (containsPlaceHolder) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * 添加数据到列表头部
	 * 
	 * @param data
	 */
	public void insertData(HashMap<String, Object> data) {
		if (null != data) {
			// Unlike addData, this does not check for duplicates.
			dataList.add(0, data);
			notifyDataSetChanged();
		}
	}

	@Override
	public boolean isEmpty() {
		return ((null == dataList) || (dataList.size() == 0)) ? true : super
				.isEmpty();
	}

	@Override
	public boolean isEnabled(int position) {
		if (containsPlaceHolder) {
			return !isPlaceHolder(position);
		} else {
			return true;
		}
	}

	public void removeData(HashMap<String, Object> data) {
		if (null != dataList && dataList.contains(data)) {
			dataList.remove(data);
			notifyDataSetChanged();
		}
	}

	public void removeData(int position) {
		if (null != dataList) {
			// A position outside the list throws IndexOutOfBoundsException.
			dataList.remove(position);
			notifyDataSetChanged();
		}
	}

	/**
	 * 若有PlaceHolder Item项需显式调用setPlaceHolderResource()指定样式ID
	 * 
	 * @param setcontainsPlaceHolder
	 */
	public void setContainsPlaceHolder(boolean setcontainsPlaceHolder) {
		this.containsPlaceHolder = setcontainsPlaceHolder;
	}

	/**
	 * 设置列表数据，清空原有数据
	 * 
	 * @param data
	 */
	public void setData(ArrayList<HashMap<String, Object>> data) {
		// Null or empty input leaves the current data in place. After clear, getCount() is 0, so
		// addAll fills from the start.
		if (null != data && data.size() > 0 && !dataList.contains(data)) {
			dataList.clear();
			dataList.addAll(getCount(), data);
			notifyDataSetChanged();
		}
	}

	public void setLazyloadListener(AppListAdapter.LazyloadListener listener) {
		lazyloadEnabled = true;
		lazyloadListener = listener;
	}

	public void setPlaceHolderResource(int value) {
		placeHolderResource = value;
	}

	@Override
	public void onSuccess(int id, Object result) {
	}

	@Override
	public void onError(int id, int code) {
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes ListView ask isEnabled for each row, which is how placeholder rows
		// become unclickable.
		return false;
	}

	@Override
	public void update(Observable observable, Object data) {
	}
}
