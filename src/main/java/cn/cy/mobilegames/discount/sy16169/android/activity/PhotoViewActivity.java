package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.activity.PresenterActivity;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * 查看图片
 */
public class PhotoViewActivity extends PresenterActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.photoView)
    PhotoView photoView;

    private String imageUrl;

    @Override
    protected BaseContract.Presenter createPresenter() {
        // This screen has no presenter; it returns null to the base class.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.photoview;
    }

    /**
     * 打开图片查看器
     *
     * @param imagePath 图片的URL地址
     */
    public static void startActivity(Context context, String imagePath) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("imageUrl", imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() == null) {
            return;
        }
        imageUrl = getIntent().getStringExtra("imageUrl");

        // Turns on PhotoView's gesture zooming before the image is set.
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Only these two prefixes count as remote. A value such as "/sdcard/a.png" takes the file
        // branch.
        if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
            // local path: only load when the file is present
            File mTarget = new File(imageUrl);
            // If the file is missing, nothing is loaded and the view stays empty.
            if (mTarget.exists()) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_default)
                        .error(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate();
                Glide.with(Commons.getContext()).load(mTarget).apply(options).into(photoView);
            }
        } else {
            // The remote branch uses fallback instead of placeholder, so the default icon appears
            // when the model is null or the load fails, but not while loading.
            RequestOptions options = new RequestOptions()
                    .fallback(R.drawable.icon_default)
                    .error(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
            Glide.with(Commons.getContext()).load(imageUrl).apply(options).into(photoView);
        }
    }

    @OnClick({R.id.ivBack, R.id.photoView, R.id.ivMore})
    public void onViewClicked(View view) {
        // ivMore is bound for clicks but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.photoView:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
