/*
 * Fills a grid of user-center entries. Each map gives a drawable resource id under applogo and a
 * label under appname. Each cell's height is a third of the grid's height minus twice the
 * kaka_1_dip dimension, so three rows fill the grid. updateItem finds a visible cell by its
 * position and passes that cell's holder to setSignIn, whose body is empty. The ApiRequestListener
 * callbacks also do nothing.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的页面适配器
 */
public class UserCenterAdapter extends BaseAdapter implements ApiAsyncTask.ApiRequestListener {

    /**
     * Holds the holder of the view most recently bound by getView; each call overwrites it.
     */
    private ViewHold hold = null;
    private ArrayList<HashMap<String, Object>> data;
    private Activity activity;
    private Session mSession;
    private GridView gridView;

    public UserCenterAdapter(Activity activity, Session mSession, ArrayList<HashMap<String, Object>> userCenteList,
                             GridView gridView) {
        data = userCenteList;
        this.activity = activity;
        this.mSession = mSession;
        this.gridView = gridView;
    }

    @Override
    public int getCount() {

        // A null list counts as empty. getView is then never called, so its unguarded data.get is
        // only reached with a non-null list.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null, and otherwise position must be in range.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hold = new ViewHold();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_setting_gridview, null);

            hold.headImg = (ImageView) convertView.findViewById(R.id.setting_logo);
            hold.name = (TextView) convertView.findViewById(R.id.setting_title);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }

        HashMap<String, Object> map = data.get(position);

        hold.headImg.setVisibility(View.VISIBLE);

        // applogo must turn into an integer resource id through toString. A missing key throws
        // NullPointerException, and a non-numeric value throws NumberFormatException.
        hold.headImg.setImageResource(Integer.valueOf(map.get("applogo").toString()));
        hold.name.setText(map.get("appname").toString());

        // 设置布局
        int padding = activity.getResources().getDimensionPixelOffset(R.dimen.kaka_1_dip) * 2;
        int itemHeight = (gridView.getHeight() - padding) / 3;

        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                itemHeight);
        convertView.setLayoutParams(layoutParams);

        return convertView;
    }

    /**
     * Neither callback reacts to any action or error.
     */
    @Override
    public void onSuccess(int action, Object obj) {
        //OK  暂不做处理
    }

    @Override
    public void onError(int action, int error) {
    }

    /**
     * Caches each cell's icon and title, and is stored as the cell view's tag.
     */
    class ViewHold {
        private ImageView headImg;
        private TextView name;
    }

    /**
     * updateItem calls this with a visible cell's holder. Its body makes no change.
     */
    public void setSignIn(ViewHold convertView) {

    }

    /**
     * 更新第 position 个对象的显示（仅限可见项）
     */
    public void updateItem(int position) {

        // Without a grid there are no cells to update.
        if (gridView == null) {
            return;
        }
        /**
         * 第一个可见的位置
         */
        int firstVisiblePosition = gridView.getFirstVisiblePosition();

        /**
         * 在看见范围内才更新，不可见的滑动后自动会调用getView方法更新
         */
        View subView = gridView.getChildAt(position - firstVisiblePosition);

        // getChildAt returns null for an index outside the visible children, so positions that are
        // off screen are skipped. For example, if the first visible position is 6, position 8 maps
        // to child 2.
        if (subView != null) {
            ViewHold convertView = (ViewHold) subView.getTag();
            // A child with no holder tag is skipped.
            if (convertView != null)
                setSignIn(convertView);
        }

    }
}
