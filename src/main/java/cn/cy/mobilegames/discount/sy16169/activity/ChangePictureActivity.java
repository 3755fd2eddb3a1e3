/*
 * Shows six built-in avatars in a three-column grid and returns the one tapped. PictureAdapter
 * serves drawable ids from PICTURES in order. The click listener sends the id at the tapped
 * position back with RESULT_OK and then finishes.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 * 系统默认头像：点一个头像，把它的图片资源 id 以 "system_picture" 交回打开者（个人中心、新增推广渠道）。
 * Going back without a choice returns no data.
 */
public class ChangePictureActivity extends BaseActivity {

    /**
     * The avatars offered, in grid order.
     */
    private static final int[] PICTURES = {R.drawable.system_avatar_1, R.drawable.system_avatar_2,
            R.drawable.system_avatar_3, R.drawable.system_avatar_4, R.drawable.system_avatar_5,
            R.drawable.system_avatar_6};

    private ImageView ivBack;
    private TextView tvTitle;
    private GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_picture);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.nav_left_btn);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> Utils.finish(activity));
        tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText(R.string.system_default_avatar);
        tvTitle.setVisibility(View.VISIBLE);
        gridView = (GridView) findViewById(R.id.picture_grid);
        // Three columns over six pictures give two rows.
        gridView.setNumColumns(3);
        gridView.setAdapter(new PictureAdapter());
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // The position maps straight into PICTURES because the adapter serves the same array
            // in the same order.
            data.putExtra("system_picture", PICTURES[position]);
            // setResult must come before finish so the caller receives the data.
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return PICTURES.length;
        }

        @Override
        public Object getItem(int position) {
            // The item is the drawable resource id, boxed as an Integer.
            return PICTURES[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is an ImageView that is already sized and padded, so only its image
            // is replaced.
            ImageView picture = (ImageView) convertView;
            if (picture == null) {
                // Cells are 80dp tall with 10dp padding and fill the column width. FIT_CENTER
                // keeps the whole avatar visible.
                int size = DensityUtil.dip2px(activity, 80);
                int padding = DensityUtil.dip2px(activity, 10);
                picture = new ImageView(activity);
                picture.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                picture.setPadding(padding, padding, padding, padding);
                picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            picture.setImageResource(PICTURES[position]);
            return picture;
        }
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
    }

    @Override
    public void onError(int requestCode, int errorCode) {
    }
}
