/*
 * Binds a list of HashMap rows to ListView items. Each value named in the from keys goes into the
 * view whose id sits at the same index in the to array, and how it is rendered depends on the
 * view's type and id. Once setProductList has run, the adapter observes the shared Session, reads
 * its installed, update and downloading maps, and rewrites each row's product_download code in
 * getView before binding, so the status button follows the live state. Session pushes arrive in
 * update, which stores the new download map, measures whole seconds since the previous push and
 * calls notifyDataSetChanged; download-rate text is derived from that interval and the per-package
 * byte counts in downloadRateMap. initDownTask enqueues a download and then edits the visible rows
 * in place through updateDownloadItem.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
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

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.download.DownloadManager;
import cn.cy.mobilegames.discount.sy16169.model.DownloadInfo;
import cn.cy.mobilegames.discount.sy16169.model.UpgradeInfo;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Rows are plain maps, and the adapter writes download state (product_download, key_product_info,
 * product_download_id) back into those same maps, so a caller holding the list sees the rewritten
 * values.
 */
public class AppListAdapter extends BaseAdapter  implements Observer,
        ApiAsyncTask.ApiRequestListener {

    private ListView absListView;
    private int mResource;
    private int mDividerResource;
    /**
     * View ids paired index by index with mFrom: mFrom[i] is the map key whose value is bound into
     * the view with id mTo[i], and mTo.length sets how many pairs are bound per row.
     */
    private int[] mTo;
    private String[] mFrom;
    /**
     * Backing rows; never null after construction because a null argument is replaced by an empty
     * list, while a non-null argument is kept as the same list object.
     */
    private ArrayList<HashMap<String, Object>> mDataSource;
    private LayoutInflater mInflater;
    private ImageLoaderUtil loaderUtil;

    /**
     * Installed, update and downloading state are read from Session in setProductList; update
     * later replaces mDownloadingTask with each map the session pushes.
     */
    private ArrayList<String> mInstalledList;
    private HashMap<String, DownloadInfo> mDownloadingTask;
    private HashMap<String, UpgradeInfo> mUpdateList;
    private DownloadManager mDownloadManager;

    private Context mContext;

    private boolean mIsLazyLoad;
    private boolean mHasGroup;
    private boolean mIsProductList;
    private boolean mIsRankList;
    private LazyloadListener mLazyloadListener;
    /**
     * Row maps of enqueued downloads keyed by the app key passed to initDownTask; only created in
     * setProductList.
     */
    private HashMap<String, HashMap<String, Object>> mDownloadExtraInfo;
    private HashMap<String, String> mIconCache;
    private HashMap<String, HashMap<String, Object>> mCheckedList;

    long creationTime = System.currentTimeMillis();

    /**
     * Pattern with one fraction digit and no required integer digit, so 3.5 formats as "3.5" but
     * 0.5 formats as ".5".
     */
    private DecimalFormat df = new DecimalFormat(".0");

    private long lastClickTime = 0;

    /**
     * 上次更新的时间
     */
    private long preUpdateTime = 0;

    /**
     * 两次数据变化间的时间间隔
     */
    private long updateDurationTime = 0;
    /**
     * 两次数据变化间隔时间内下载的数据大小
     */
    private Map<String,Long> downloadRateMap = new HashMap<String,Long>();
    /**
     * Sort key given at construction; the value "hotapps" limits getCount to ten rows. It must not
     * be null, since getCount calls equals on it.
     */
    private String sortApp;

    public AppListAdapter(String sortApp,Context context, ListView listView, ArrayList<HashMap<String, Object>> data,
                          int layout, String[] from, int[] to) {

        // A null list becomes an empty one so later add, remove and clear calls work on a real
        // list.
        if (data == null) {
            mDataSource = new ArrayList<HashMap<String, Object>>();
        } else {
            mDataSource = data;
        }
        mContext = context;
        mResource = layout;
        loaderUtil = ImageLoaderUtil.getInstance(mContext);
        mFrom = from;
        mTo = to;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mCheckedList = new HashMap<String, HashMap<String, Object>>();
        mIconCache = new HashMap<String, String>();
        absListView = listView;
        this.sortApp = sortApp;

    }

    /**
     * Fills an already inflated row by walking the View array that newView stored as the tag, in
     * parallel with mFrom, so the view must come from newView.
     */
    private void bindView(int position, View view) {
        final Map datum = (HashMap) mDataSource.get(position);
        if (datum == null) {
            return;
        }

        final View[] holder = (View[]) view.getTag();
        setView(position, (HashMap<String, Object>) datum, holder, mFrom, mTo.length);

    }

    /**
     * Uses the row's stored id when present, parsing its string form, and otherwise asks
     * DownloadManager for the id of the given package id; the manager is only assigned in
     * setProductList.
     */
    private long getDownloadId(Object downloadId, String packageId) {
        if (downloadId == null) {
            return mDownloadManager.queryIdByAppId(packageId);
        } else {
            return Long.valueOf(Utils.checkEmpty(downloadId));
        }
    }

    /**
     * Unboxes the row's place_holder value, so when grouping is on every row must hold a Boolean
     * under that key or a NullPointerException is thrown.
     */
    private boolean isPlaceHolder(int pos) {
        return (Boolean) mDataSource.get(pos).get("place_holder");
    }

    /**
     * Inflates the divider layout for placeholder rows and the item layout otherwise, then caches
     * the lookup of every id in mTo in an array kept as the view's tag. Ids missing from the
     * inflated layout leave null slots, which setView skips, so the divider layout can carry only
     * some of the ids.
     */
    private View newView(int position, ViewGroup parent) {
        final View v;
        if (mHasGroup && isPlaceHolder(position)) {
            v = mInflater.inflate(mDividerResource, parent, false);
        } else {
            v = mInflater.inflate(mResource, parent, false);
        }
        final int[] to = mTo;
        final int count = to.length;
        final View[] holder = new View[count];

        for (int i = 0; i < count; i++) {
            holder[i] = v.findViewById(to[i]);
        }
        v.setTag(holder);
        return v;
    }

    /**
     * Shows a discount only for numeric values strictly between 0 and 1, scaled by ten: "0.35"
     * gives 3.5, formatted as "3.5" and placed between Constants.LOW_AS and Constants.DISCOUNT.
     * Null, 0, 1, larger values and non-numeric text all hide the view.
     */
    private void setDiscount(TextView tvDiscount,String discount){

        if (discount != null && Utils.isDouble(discount.toString()) && Double.parseDouble(discount.toString())>0
                && Double.parseDouble(discount.toString())<1){

            if (!TextUtils.isEmpty(discount.toString()
            )) {
                String zk = Constants.LOW_AS;
                float money = Float.parseFloat(discount.toString());
                String moneyS = df.format(money * 10);
                String discountS= zk+moneyS+Constants.DISCOUNT;
                SpannableStringBuilder builder = new SpannableStringBuilder(discountS.toString());
                int textSize = this.mContext.getResources().getDimensionPixelSize(R.dimen.kaka_15_dip);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
                // Bold style and the kaka_15_dip size cover characters at indices 2 to 4 of the
                // built text; these offsets are fixed and do not depend on the length of the
                // formatted number.
                builder.setSpan(new StyleSpan(Typeface.BOLD), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(sizeSpan, 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDiscount.setText(builder);
            }
            else{
                tvDiscount.setVisibility(View.GONE);
            }
        }else{
            tvDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once per row bind over count holder slots. A null value hides its view and a non-null
     * value shows it, and then the value is bound according to the view's class.
     */
    private void setView(int position, HashMap<String, Object> datum, View[] holder, String[] from, int count) {
        Object object;
        for (int i = 0; i < count; i++) {

            View v = holder[i];
            if (v != null) {
                object = datum.get(from[i]);

                if (object == null) {
                    v.setVisibility(View.GONE);
                } else {
                    v.setVisibility(View.VISIBLE);
                }

                // The order of these instanceof checks matters: on the platform, Button is a
                // TextView subclass and ImageButton an ImageView subclass, and common checkable
                // widgets are Buttons, so these cases must be matched before the general ImageView
                // and TextView branches.
                if (v instanceof Checkable) {
                    // The position tag lets a click handler find which row's check state changed;
                    // any value that is not a Boolean is rejected with IllegalStateException.
                    v.setTag(position);
                    if (object instanceof Boolean) {
                        ((Checkable) v).setChecked((Boolean) object);
                    } else {
                        throw new IllegalStateException(v.getClass().getName()
                                + " should be bound to a Boolean, not a "
                                + object.getClass());
                    }

                } else if (v instanceof Button) {
                    // Buttons keep the raw row value as their tag instead of displaying it.
                    v.setTag(object);
                } else if (v instanceof ImageButton) {
                    // ImageButton 不做绑定
                } else if (v instanceof ImageView) {
                    setViewImage(position, (ImageView) v, object);
                } else if (v instanceof RatingBar) {
                    setViewRating((RatingBar) v, object);
                } else if (v instanceof TextView) {
                    // A null value also reaches setViewText, but it matches none of that method's
                    // type branches, so the view is only hidden.
                    setViewText(position, (TextView) v, object);
                } else if (v instanceof DownloadProgressTextView) {
                    v.setVisibility(View.GONE);
                } else {
                    throw new IllegalStateException(v.getClass().getName()
                            + " is not a " + " view that can be bounds by this SimpleAdapter");
                }
            }
        }
    }

    private void setViewImage(int position, ImageView v, Object value) {
        // 图片加载
        Drawable d = v.getDrawable();
        // Detaching the old drawable's callback keeps it from holding a reference back to this
        // view when the image is replaced.
        if (d != null) {
            d.setCallback(null);
        }
        if (value instanceof Drawable) {
            v.setImageDrawable((Drawable) value);
        } else if (value instanceof String) {
            // String values are treated as image URLs and handed to ImageLoaderUtil, with the
            // icon_default resource passed as the default image.
            loaderUtil.setImageNetResourceCor(v, Utils.checkEmpty(value), R.drawable.icon_default);
        } else if (value instanceof Boolean) {
            // A Boolean only toggles visibility; INVISIBLE keeps the image's layout space, unlike
            // GONE.
            boolean bShow = (Boolean) value;
            if (bShow) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Progress runs from 0 to 50, so a value of "45" fills 45 of 50 and an empty value falls back
     * to 30. Non-numeric text throws NumberFormatException, which is caught after the bar is made
     * visible, leaving its previous progress.
     */
    private void setViewRating(RatingBar v, Object value) {
        try {
            v.setMax(50);
            v.setVisibility(View.VISIBLE);
            final int starlevel = (!(TextUtils.isEmpty(Utils.checkEmpty(value)))) ? Integer.valueOf(Utils.checkEmpty(value)) : 30;
            v.setProgress(starlevel);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses text by the value's type and the view's id. The row's download info is looked up by
     * its packagename, so mDownloadingTask must already have been set by setProductList or update
     * before any TextView is bound.
     */
    private void setViewText(int position, TextView v, Object value) {
        final DownloadInfo downloadInfo = mDownloadingTask.get(Utils.checkEmpty(mDataSource.get(position).get("packagename")));

        // Byte arrays are decoded as UTF-8 text.
        if (value instanceof byte[]) {
            v.setText(Utils.getUTF8String((byte[]) value));
        } else if (value instanceof CharSequence) {
            // In rank mode only positions 0, 1 and 2 show a label, each with its own background,
            // and later rows hide it; outside rank mode soft_label is always hidden.
            if (mIsRankList && v.getId() == R.id.soft_label) {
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
            } else if (v.getId() == R.id.soft_label && !mIsRankList) {
                v.setVisibility(View.GONE);
            } else if (v.getId() == R.id.soft_name) {
                v.setText(Utils.checkEmpty(value));
            } else if (v.getId() == R.id.tvDiscount){
                if(!TextUtils.isEmpty(value.toString()))
                {
                    // Values of 10 or more hide the label, so "8.5" shows 8.5 followed by the
                    // discount string while "10" shows nothing; INVISIBLE keeps the label's space
                    // in the row.
                    if(Double.parseDouble(Utils.checkEmpty(value))>=10){
                        v.setVisibility(View.INVISIBLE);
                    }else{
                        v.setVisibility(View.VISIBLE);
                        v.setText(Utils.checkEmpty(value)+Commons.getString(R.string.discount));
                    }
                }else{
                    v.setVisibility(View.INVISIBLE);
                }
            }else if (v.getId() == R.id.bottom_center) {
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    // The " | " separator is added only when there is text; an empty value sets
                    // empty text so no lone separator appears.
                    v.setText(" | " + Utils.checkEmpty(value));
                } else {
                    v.setText("");
                }
            }
            else if (v.getId() == R.id.tv_discount) {
                setDiscount(v,value.toString());
            } else if (v.getId() == R.id.center_left) {

                // Level 2 shows "0/s" until two samples are available to compute a rate, then
                // records the current size; level 3 shows the paused label.
                if (downloadInfo != null && downloadInfo.mProgressLevel == 2) {
                    final Long lastSize = downloadRateMap.get(downloadInfo.mPackageName);
                    if (lastSize == null || updateDurationTime == 0) {
                        v.setText("0/s");
                    } else {
                        // The rate is the bytes gained since the stored size divided by the whole
                        // seconds between the last two session updates: with 3,000,000 now,
                        // 1,000,000 before and 2 seconds, 1,000,000 bytes per second is formatted
                        // by byte2FitMemorySize.
                        v.setText(Utils.byte2FitMemorySize((downloadInfo.mCurrentSize - lastSize)
                                / updateDurationTime) + "/s");
                    }
                    // Storing the current size after displaying the rate makes the next refresh
                    // measure from this point.
                    downloadRateMap.put(downloadInfo.mPackageName, downloadInfo.mCurrentSize);
                } else if (downloadInfo != null && downloadInfo.mProgressLevel == 3) {
                    v.setText(R.string.download_pause);
                } else {
                    // Without a download at level 2 or 3, the bound value is passed through
                    // parseCountSize.
                    v.setText(Utils.parseCountSize(Utils.checkEmpty(value)));
                }
            } else if (v.getId() == R.id.center_center) {
                // center_center is hidden at level 2 or 3, and the early return skips setting any
                // text.
                if (downloadInfo != null && (downloadInfo.mProgressLevel == 2 ||
                        downloadInfo.mProgressLevel == 3)) {
                    v.setVisibility(View.GONE);
                    return;
                }
                v.setVisibility(View.VISIBLE);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    v.setText(" | " + Utils.checkEmpty(value));
                } else {
                    v.setText("");
                }
            } else if (v.getId() == R.id.bottom_left) {
                if (downloadInfo != null && (downloadInfo.mProgressLevel == 2 ||
                        downloadInfo.mProgressLevel == 3)) {
                    // Shows current and total bytes, each formatted by byte2FitMemorySize and
                    // joined by a slash.
                    final String progress = Utils.byte2FitMemorySize(downloadInfo.mCurrentSize) + "/"
                            + Utils.byte2FitMemorySize(downloadInfo.mTotalSize);
                    v.setText(progress);
                    // Seeds the last-seen size when none is recorded yet, so the next refresh
                    // measures bytes gained from this point.
                    if (!downloadRateMap.containsKey(downloadInfo.mPackageName)) {
                        downloadRateMap.put(downloadInfo.mPackageName,downloadInfo.mCurrentSize);
                    }
                } else {
                    v.setText(Utils.checkEmpty(value));
                }
            } else {
                v.setText((CharSequence) value);
            }
        } else if (value instanceof Integer) {
            // Integer values are status codes, and the position tag lets the status view's click
            // handler find its row. Codes 2 and 3 pass the row's key_product_info text instead of
            // a string resource, and any code not listed, including 512, renders the same as 0.
            v.setTag(position);
            final int downloadStatus = (Integer) value;
            if (0 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_down,
                        R.color.status_run, R.drawable.download_btn_bg_wxz);
            } else if (1 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_status_downloading,
                        R.drawable.status_run_textcolor_seletor, R.color.trans_parent);
            } else if (2 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.drawable.status_run_textcolor_seletor,
                        R.drawable.status_running_seletor,
                        Utils.checkEmpty(mDataSource.get(position).get("key_product_info")));
            } else if (3 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v,
                        R.drawable.status_run_textcolor_seletor, R.drawable.status_waited,
                        Utils.checkEmpty(mDataSource.get(position).get("key_product_info")));
            } else if (4 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_paused,
                        R.color.white, R.drawable.status_waited);
            } else if (5 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_error,
                        R.color.white, R.drawable.status_failured);
            } else if (9 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_install,
                        R.color.white, R.drawable.status_installed);
            } else if (10 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_update,
                        R.color.white, R.drawable.status_updated);
            } else if (11 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_open, R.color.white,
                        R.drawable.status_opened);
            } else {
                Utils.setTvColorAndBg(mContext, v, R.string.download_down,
                        R.color.status_run, R.drawable.download_btn_bg_wxz);
            }
        }
    }

    // 更新当前可见的下载项
    private void updateDownloadItem() {
        // Works on the child views already on screen instead of asking the ListView to rebind. The
        // loop stops at the last visible position or at the end of the data, whichever comes
        // first.
        int firstIndex = absListView.getFirstVisiblePosition();
        int endIndex = absListView.getLastVisiblePosition();
        if (mDataSource == null || mDataSource.size() == 0) {

        } else {
            HashMap<String, Object> datum = null;
            for (int i = firstIndex; i <= endIndex && i < mDataSource.size(); i++) {
                datum = mDataSource.get(i);
                String packageName = Utils.checkEmpty(datum.get("packagename"));
                // Rows whose package has no download task are left untouched.
                if (mDownloadingTask == null || mDownloadingTask.size() <= 0 || !mDownloadingTask.containsKey(packageName)) {
                    continue;
                }
                DownloadInfo downloadInfo = mDownloadingTask.get(packageName);
                // Writing progress and level back into the row keeps a later full rebind through
                // getView consistent with this refresh.
                datum.put("key_product_info", downloadInfo.mProgress);
                datum.put("product_download", downloadInfo.mProgressLevel);
                int downloadLevel = downloadInfo.mProgressLevel;

                int firstVisiblePos = absListView.getFirstVisiblePosition();
                // Converts the adapter position to a child index: with first visible position 5,
                // row 7 and one header view, the child index is 7 - 5 + 1 = 3.
                int position = i - firstVisiblePos + absListView.getHeaderViewsCount();
                final View view = absListView.getChildAt(position);

                // A missing child ends the whole refresh, not just this row.
                if (view == null) {
                    return;
                }

                View[] holderTemp = (View[]) view.getTag();

                HashMap<String, Object> datum1 = datum;
                String[] from = mFrom;
                int count = mTo.length;

                Object object;
                for (int m = 0; m < count; m++) {
                    View v = holderTemp[m];
                    if (v != null) {
                        object = datum1.get(from[m]);
                        // A null value hides the view and skips all other handling for it.
                        if (object == null) {
                            v.setVisibility(View.GONE);
                            continue;
                        }

                        if (v.getId() == R.id.tv_discount) {
                            setDiscount((TextView) v,object.toString());
                        } else if (v.getId() == R.id.center_left) {
                            final TextView tv = (TextView) v;
                            if (downloadLevel == 2) {
                                // Same rate rule as setViewText, using the shared per-package
                                // sizes in downloadRateMap and the same updateDurationTime
                                // divisor.
                                if (downloadRateMap.get(packageName) == null || updateDurationTime == 0){
                                    tv.setText("0/s");
                                } else {
                                    final String rate = Utils.byte2FitMemorySize((downloadInfo.mCurrentSize -
                                            downloadRateMap.get(packageName)) / updateDurationTime)
                                            + "/s";
                                    tv.setText(rate);
                                }
                                downloadRateMap.put(packageName, downloadInfo.mCurrentSize);
                            } else if (downloadLevel == 3) {
                                tv.setText(R.string.download_paused);
                            } else {
                                tv.setText((String) object);
                            }
                        } else if (v.getId() == R.id.bottom_left) {
                            final TextView tv = (TextView) v;
                            if (downloadLevel == 2 || downloadLevel == 3) {
                                final String progress = Utils.byte2FitMemorySize(downloadInfo.mCurrentSize) + "/"
                                        + Utils.byte2FitMemorySize(downloadInfo.mTotalSize);
                                tv.setText(progress);
                            } else {
                                tv.setText((String) object);
                            }
                        } else if (v.getId() == R.id.center_center) {
                            //下载中或暂停时不显示
                            if (downloadLevel == 2 || downloadLevel == 3) {
                                v.setVisibility(View.GONE);
                            } else {
                                v.setVisibility(View.VISIBLE);
                            }
                        } else {
                            v.setVisibility(View.VISIBLE);
                        }

                        // Status rendering here applies only to DownloadProgressTextView slots
                        // holding an Integer. The codes match those in setViewText, but most
                        // states use transparent backgrounds.
                        if (v instanceof DownloadProgressTextView && object instanceof Integer) {
                            final int downloadStatus = (Integer) object;
                            DownloadProgressTextView downloadProgressTextView = (DownloadProgressTextView) v;
                            if (0 == downloadStatus) {
                                Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                        R.string.download_down, R.color.status_run,
                                        R.drawable.download_btn_bg_wxz);
                            } else if (1 == downloadStatus) {
                                Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                        R.string.download_status_downloading,
                                        R.color.status_run,
                                        R.color.trans_parent);
                            }
                            else if (2 == downloadStatus) {
                                // Code 2 shows the row's progress text that was just copied from
                                // the download info.
                                Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                        Utils.checkEmpty(mDataSource.get(i).get("key_product_info")),
                                        R.drawable.transparent,
                                        R.color.trans_parent);
                            } else if (3 == downloadStatus) {
                                // Code 3 sets the progress on the view before showing the
                                // download_continue label.
                                downloadProgressTextView.setTvProgress(Utils.checkEmpty(mDataSource.get(i).get("key_product_info")));
                                Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                        R.string.download_continue,
                                        R.color.white,
                                        R.color.trans_parent);
                            } else if (4 == downloadStatus) {
                                Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                        R.string.download_paused,
                                        R.color.white,
                                        R.drawable.transparent);
                            } else if (5 == downloadStatus) {
                                Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                        R.string.download_error,
                                        R.color.white,
                                        R.drawable.transparent);

                            } else if (9 == downloadStatus) {
                                Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                        R.string.download_install,
                                        R.color.white,
                                        R.drawable.transparent);
                            } else if (10 == downloadStatus) {
                                // Code 10 shows update only while the package is still in the
                                // update list, otherwise open.
                                if (mInstalledList != null && mUpdateList.containsKey(packageName)) {
                                    Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                            R.string.download_update,
                                            R.color.white,
                                            R.drawable.transparent);
                                } else {
                                    Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                            R.string.download_open,
                                            R.color.status_open,
                                            R.drawable.transparent);
                                }
                            } else if (11 == downloadStatus) {
                                if (mInstalledList != null && !mInstalledList.contains(packageName)) {
                                    // A code of 11 for a package that is not installed is
                                    // rewritten to 512 in the row, so the next bind renders it
                                    // through the default download branch.
                                    datum1.put("product_download", 512);
                                    Utils.setTvSelectorColorAndBg(mContext, downloadProgressTextView,
                                            R.string.download_down,
                                            R.color.status_run,
                                            R.drawable.download_btn_bg_wxz);
                                } else {
                                    if (mInstalledList != null && mUpdateList.containsKey(packageName)) {
                                        Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                                R.string.download_update,
                                                R.color.white,
                                                R.drawable.transparent);
                                    } else {
                                        Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                                R.string.download_open,
                                                R.color.status_open,
                                                R.drawable.transparent);
                                    }
                                }
                            } else {
                                Utils.setTvColorAndBg(mContext, downloadProgressTextView,
                                        R.string.download_down,
                                        R.color.status_run,
                                        R.drawable.download_btn_bg_wxz);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The row must map the position's decimal string to an Integer index: at position 3, the key
     * "3" holding 2 selects images[2]. Views that are not ImageViews are ignored.
     */
    protected void setImageResourceByIndex(View v, int position, int[] images) {
        if (v instanceof ImageView) {
            Map datum = mDataSource.get(position);
            ((ImageView) v).setImageResource(images[(Integer) datum.get(String.valueOf(position))]);
        }
    }

    /**
     * Inserts the rows at index getCount() and refreshes; null or empty input is ignored.
     */
    public void addData(ArrayList<HashMap<String, Object>> values) {
        if (values != null && values.size() > 0 && !mDataSource.contains(values)) {
            mDataSource.addAll(getCount(), values);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts a single non-empty row at index getCount() and refreshes; null or empty maps are
     * ignored.
     */
    public void addData(HashMap<String, Object> values) {
        if (values != null && values.size() > 0 && !mDataSource.contains(values)) {
            mDataSource.add(getCount(), values);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first row equal to value; HashMap equality compares entries, so an equal copy
     * also matches.
     */
    public void removeData(HashMap<String, Object> value) {
        if (mDataSource != null && mDataSource.contains(value)) {
            mDataSource.remove(value);
            notifyDataSetChanged();
        }
    }

    /**
     * Prepends the row; unlike addData, it also accepts empty maps.
     */
    public void insertData(HashMap<String, Object> values) {
        if (values != null) {
            mDataSource.add(0, values);
            notifyDataSetChanged();
        }
    }

    /**
     * The position must be inside the list, otherwise ArrayList.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        if (mDataSource != null) {
            mDataSource.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        if (mDataSource != null) {
            mDataSource.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own map, so changes made by callers are shared with it.
     */
    public HashMap<String, HashMap<String, Object>> getCheckedList() {
        return mCheckedList;
    }

    @Override
    public int getCount() {
        if (mDataSource == null) {
            return 0;
        } else {
            // For the hotapps sort at most 10 rows are reported even if more are stored: 25 stored
            // rows give 10, 7 give 7.
            if(sortApp.equals("hotapps")){
                // 针对热门游戏只给排前10名显示
                if(mDataSource.size()>=0 && mDataSource.size()<10){
                    return mDataSource.size();
                }else{
                    return 10;
                }

            }else{
                return mDataSource.size();
            }

        }
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past getCount return null, which includes rows stored beyond the hotapps
        // cap.
        if ((mDataSource == null) || (position >= getCount())) {
            return null;
        }
        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Type 1 marks divider rows; every type must stay below getViewTypeCount, which is 2 only
        // when grouping is on.
        if (mHasGroup && isPlaceHolder(position)) {
            type = 1;
        } else {
            type = 0;
        }

        return type;
    }

    @Override
    @SuppressLint("Assert")
    public View getView(int position, View convertView, ViewGroup parent) {
        // Lazy loading fires when the row four from the reported end is built, for example
        // position 16 with 20 rows. The isLoadOver check is made while holding the adapter's lock
        // and gates each lazyload call.
        if (mIsLazyLoad && !mLazyloadListener.isEnd()) {
            if (position == getCount() - 4) {
                synchronized (this) {
                    if (mLazyloadListener.isLoadOver()) {
                        mLazyloadListener.lazyload();
                    }
                }
            }

        }
        // A fresh view is inflated on every call and convertView is not used, so each row's holder
        // tag always matches the layout chosen for its position.
        final View v = newView(position, parent);

        // Product rows get their product_download code recomputed from Session state before
        // binding, and that code selects the look of the status view in setViewText.
        if (mIsProductList) {
            Map datum = mDataSource.get(position);
            String packageName = Utils.checkEmpty(datum.get("packagename"));

            if (mDownloadingTask != null && mDownloadingTask.size() > 0) {
                if (mDownloadingTask.containsKey(packageName)) {
                    DownloadInfo downloadInfo = mDownloadingTask.get(packageName);
                    datum.put("key_product_info", downloadInfo.mProgress);
                    datum.put("product_download", downloadInfo.mProgressLevel);

                    // With a live task at level 11, the code becomes 10 if the package has an
                    // update, 512 if it is not installed, and otherwise stays 11.
                    if (11 == downloadInfo.mProgressLevel) {
                        // 由下载完成 -> 安装完成
                        if (mUpdateList != null && mUpdateList.containsKey(packageName)) {
                            // 更新
                            datum.put("product_download", 10);
                        } else if (mInstalledList != null && !mInstalledList.contains(packageName)) {
                            datum.put("product_download", 512);
                        } else {
                            //打开
                            datum.put("product_download", 11);
                        }
                    }
                } else {
                    // An installed package without a task shows 10 or 11 depending on the update
                    // list. An uninstalled package has its stored code reset to 0 unless the code
                    // is 1 or 9, and a missing code is left missing.
                    if (mInstalledList.contains(packageName)) {
                        // 非下载任务
                        if (mUpdateList != null && mUpdateList.containsKey(packageName)) {
                            datum.put("product_download", 10);
                        } else {
                            datum.put("product_download", 11);
                        }
                    } else {
                        // 非下载任务
                        Object mProductDownload = datum.get("product_download");
                        if (mProductDownload != null) {
                            final int mProductDownloadTemp = (Integer) mProductDownload;
                            if ((mProductDownloadTemp != 1)
                                    && (mProductDownloadTemp != 9)) {
                                datum.put("product_download", 0);
                            }

                        }
                    }
                }
            } else {
                // With no download tasks at all, installed packages get 10 or 11 and every other
                // row is reset to 0; mInstalledList must be set by setProductList here.
                if (mInstalledList.contains(packageName)) {
                    if (mUpdateList != null && mUpdateList.containsKey(packageName)) {
                        // 更新按钮
                        datum.put("product_download", 10);
                    } else {
                        datum.put("product_download", 11);
                    }
                } else {
                    datum.put("product_download", 0);
                }
            }
        }

        bindView(position, v);

        return v;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView ask isEnabled for each row, which is how divider rows
        // become unselectable.
        return false;
    }

    @Override
    public int getViewTypeCount() {
        int typeCount;
        typeCount = mHasGroup ? 2 : 1;
        return typeCount;
    }

    public void initDownTask(HashMap<String, Object> datum,
                             String key,
                             String packageName,
                             String iconPath) {
        // 构造下载请求
        final Uri uri = Uri.parse(Utils.checkUrlContainHttp(Constants.URL_BASE_HOST,
                Utils.checkEmpty(datum.get("url"))));
        final String iconUrlPart = iconPath;
        final String iconUrl = Utils.checkUrlContainHttp(Constants.URL_BASE_HOST, iconUrlPart);
        final DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(Utils.checkEmpty(datum.get("title")));
        request.setPackageName(Utils.checkEmpty(packageName));
        request.setLogo(iconUrl);
        request.setAppId(key);
        request.setDestinationInExternalPublicDir("16169",
                Utils.checkEmpty(datum.get("title")));
        request.setDescription(Utils.checkEmpty(datum.get("product_description")));
        request.setSourceType(0);
        request.setMimeType("application/vnd.android.package-archive");
        request.setVersionCode(Utils.checkEmpty(datum.get("version_code")));
        request.setVersionName(Utils.checkEmpty(datum.get("version_name")));

        // A positive id means the request was queued: the id is stored in the row, the row is
        // recorded under key, a toast is shown and the visible rows are refreshed. Any other id
        // leaves everything unchanged and shows no toast.
        final long downloadId = mDownloadManager.enqueue(request);
        if (downloadId > 0) {
            datum.put("product_download_id", downloadId);
            mDownloadExtraInfo.put(key, datum);
            ToastUtil.showLongToast(mContext, R.string.download_start);
            updateDownloadItem();
        }
    }

    @Override
    public boolean isEmpty() {
        // Falls back to BaseAdapter's check, which tests getCount, only when rows are stored.
        return mDataSource == null || mDataSource.size() == 0 ? true : super.isEmpty();
    }

    @Override
    public boolean isEnabled(int pos) {
        // With grouping on, placeholder rows are disabled; without grouping every row is enabled.
        return mHasGroup ? isPlaceHolder(pos) == false : true;
    }

    public void setData(ArrayList<HashMap<String, Object>> mDataSource) {
        // Copies the incoming rows before clearing, so passing the adapter's own list still works.
        // Because the list is empty after the clear, getCount is 0 and addAll inserts at the
        // start; null or empty input keeps the current rows.
        if (mDataSource != null && mDataSource.size() > 0 && !this.mDataSource.contains(mDataSource)) {
            ArrayList<HashMap<String, Object>> newData = new ArrayList<HashMap<String, Object>>(mDataSource);
            this.mDataSource.clear();
            this.mDataSource.addAll(getCount(), newData);
            notifyDataSetChanged();
        }
    }

    public void setContainsPlaceHolder(boolean containsPlaceHolder) {
        // Set this before the adapter is attached, because ListView reads getViewTypeCount when
        // the adapter is set; grouping also needs setPlaceHolderResource for the divider layout.
        mHasGroup = containsPlaceHolder;
    }

    public void setLazyloadListener(LazyloadListener listener) {
        // Turns on the lazy-load trigger in getView, which calls the listener without a null
        // check, so the listener must not be null.
        mIsLazyLoad = true;
        mLazyloadListener = listener;
    }

    public void setPlaceHolderResource(int res) {
        mDividerResource = res;
    }

    public void setProductList() {
        // Switches on product mode and registers with the Session as observer so download changes
        // reach update. It must run before rows are bound, because getView, text binding and
        // initDownTask use the maps and manager read here.
        mIsProductList = true;
        final Session session = Session.get(mContext);
        session.addObserver(this);
        mDownloadManager = session.getDownloadManager();
        mInstalledList = session.getInstalledApps();
        mDownloadingTask = session.getDownloadingList();
        mUpdateList = session.getUpdateList();
        mDownloadExtraInfo = new HashMap<String, HashMap<String, Object>>();
    }

    public void setRankList() {
        // Enables the top-three labels on soft_label views in setViewText and setViewDownload.
        mIsRankList = true;
    }

    public void setViewDownload(int position, DownloadProgressTextView v, Object value, HashMap<String, Object> datum) {
        // Binds a DownloadProgressTextView with the same type and id rules as setViewText, but
        // makes the view visible first and uses its own colours for status codes. Its center_left
        // branch always shows "0/s" at level 2, and its bottom_left branch overwrites the stored
        // size on every call.
        v.setVisibility(View.VISIBLE);
        final DownloadInfo downloadInfo = mDownloadingTask.get(Utils.checkEmpty(mDataSource.get(position).get("packagename")));

        if (value instanceof byte[]) {
            v.setText(Utils.getUTF8String((byte[]) value));
        } else if (value instanceof CharSequence) {
            if (mIsRankList && v.getId() == R.id.soft_label) {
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
            } else if (v.getId() == R.id.soft_label && !mIsRankList) {
                v.setVisibility(View.GONE);
            } else if (v.getId() == R.id.soft_name) {
                v.setText(Utils.checkEmpty(value));
            } else if (v.getId() == R.id.tvDiscount) {
                v.setText(Utils.checkEmpty(value));
            } else if (v.getId() == R.id.center_left) {
                if (downloadInfo != null && downloadInfo.mProgressLevel == 2) {
                    v.setText("0/s");
                } else if (downloadInfo != null && downloadInfo.mProgressLevel == 3) {
                    v.setText(R.string.download_pause);
                } else {
                    v.setText(Utils.parseCountSize(Utils.checkEmpty(value)));
                }
            } else if (v.getId() == R.id.center_center) {
                if (downloadInfo != null && (downloadInfo.mProgressLevel == 2 ||
                        downloadInfo.mProgressLevel == 3)) {
                    v.setVisibility(View.GONE);
                    return;
                }
                v.setVisibility(View.VISIBLE);

                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    v.setText(" | " + Utils.checkEmpty(value));
                } else {
                    v.setText("");
                }
            } else if (v.getId() == R.id.bottom_center) {
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    v.setText(" | " + Utils.checkEmpty(value));
                } else {
                    v.setText("");
                }
            } else if (v.getId() == R.id.bottom_left) {
                if (downloadInfo != null && (downloadInfo.mProgressLevel == 2 ||
                        downloadInfo.mProgressLevel == 3)) {
                    final String progress = Utils.byte2FitMemorySize(downloadInfo.mCurrentSize) + "/"
                            + Utils.byte2FitMemorySize(downloadInfo.mTotalSize);
                    v.setText(progress);
                    downloadRateMap.put(downloadInfo.mPackageName,downloadInfo.mCurrentSize);
                } else {
                    v.setText(Utils.checkEmpty(value));
                }
            } else {
                v.setText((CharSequence) value);
            }
        } else if (value instanceof Integer) {
            HashMap<String, Object> mapValue = mDataSource.get(position);
            String pkgName = Utils.checkEmpty(mapValue.get("packagename"));
            v.setTag(position);
            final int downloadStatus = (Integer) value;
            if (0 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_down,
                        R.color.status_run, R.drawable.download_btn_bg_wxz);
            } else if (1 == downloadStatus) {
                Utils.setTvSelectorColorAndBg(mContext, v, R.string.download_status_downloading,
                        R.drawable.status_run_textcolor_seletor, R.drawable.download_btn_bg);
            } else if (2 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, Utils.checkEmpty(mDataSource.get(position).get("key_product_info")),
                        R.color.status_run, R.color.trans_parent);
            } else if (3 == downloadStatus) {
                v.setTvProgress(Utils.checkEmpty(mDataSource.get(position).get("key_product_info")));
                Utils.setTvColorAndBg(mContext, v, R.string.download_continue,
                        R.color.status_wait, R.color.trans_parent);
            } else if (4 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_paused,
                        R.color.status_wait, R.drawable.transparent);
            } else if (5 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_error,
                        R.color.status_failure, R.drawable.transparent);
            } else if (9 == downloadStatus) {
                Utils.setTvColorAndBg(mContext, v, R.string.download_install,
                        R.color.status_install, R.drawable.transparent);
            } else if (10 == downloadStatus) {
                if (mUpdateList != null && mUpdateList.containsKey(pkgName)) {
                    Utils.setTvColorAndBg(mContext, v, R.string.download_update,
                            R.color.status_update, R.drawable.transparent);
                } else {
                    Utils.setTvColorAndBg(mContext, v, R.string.download_open,
                            R.color.status_open, R.drawable.transparent);
                }
            } else if (11 == downloadStatus) {

                // Code 11 for a package that is not installed is rewritten to 512 in the row and
                // shown as a download button.
                if (mInstalledList != null && !mInstalledList.contains(pkgName)) {
                    mapValue.put("product_download", 512);
                    Utils.setTvSelectorColorAndBg(mContext, v, R.string.download_down,
                            R.color.status_run, R.drawable.download_btn_bg_wxz);
                } else {
                    if (mUpdateList != null && mUpdateList.containsKey(pkgName)) {
                        Utils.setTvColorAndBg(mContext, v, R.string.download_update,
                                R.color.white,
                                R.drawable.transparent);
                    } else {
                        Utils.setTvColorAndBg(mContext, v, R.string.download_open, R.color.status_open,
                                R.drawable.transparent);
                    }
                }
            } else {
                Utils.setTvColorAndBg(mContext, v, R.string.download_down,
                        R.color.status_run, R.drawable.download_btn_bg_wxz);
            }
        }
    }

    public void setmPageType(String mPageType) {

    }

    @Override
    public void update(Observable observable, Object data) {
        // A HashMap payload is the session's download list. It replaces mDownloadingTask, and the
        // whole seconds since the previous update become the rate divisor: updates 2,500 ms apart
        // give 2, and updates under a second apart give 0, which makes the rate show "0/s".
        if (data instanceof HashMap) {
            HashMap<String, DownloadInfo> downloadList = (HashMap<String, DownloadInfo>) data;
            mDownloadingTask = downloadList;
            updateDurationTime = (System.currentTimeMillis() - preUpdateTime) / 1000;
            preUpdateTime = System.currentTimeMillis();
            notifyDataSetChanged();
        } else if (data instanceof Integer) {
            // An Integer payload only triggers a rebind with the existing maps.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(int requestAction, Object result) {

    }

    @Override
    public void onError(int requestAction, int errorCode) {

    }

    /**
     * getView stops triggering once isEnd is true, and calls lazyload only when isLoadOver returns
     * true.
     */
    public abstract interface LazyloadListener {
        public abstract boolean isEnd();

        public abstract boolean isLoadOver();

        public abstract void lazyload();
    }

}
