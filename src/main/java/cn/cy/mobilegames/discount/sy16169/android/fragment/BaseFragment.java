/*
 * Base for fragments that keep one inflated view for their whole lifetime and bind it with
 * ButterKnife. Arguments are read on attach. The layout is inflated once and reused when the view
 * is created again. onViewCreated runs a one-time hook and then initData on every creation,
 * marking data as loaded. Visibility hooks fire from setUserVisibleHint and onResume, and
 * onVisible is held back from setUserVisibleHint until initData has run once.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    protected Unbinder unbinder;
    protected View rootView;//缓存Fragment view
    protected boolean needsFirstInit = true;    //是否第一次初始化
    protected boolean dataLoaded = false;//数据是否已经被加载过

    //fragment的layout Id
    protected abstract int getLayoutId();

    //回调 返回键点击
    public boolean onBackPressed() {
        return false;
    }

    //初始化布局文件中的widget组件
    protected void bindViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        readArguments(getArguments());
    }

    //处理初始化参数
    protected void readArguments(Bundle arguments) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), container, false);
        } else {
            // A reused view may still be attached to its old container, and Android rejects adding
            // a view that already has a parent, so it is detached first.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        bindViews(rootView);
        return rootView;
    }

    /**
     * 该回调确保 View已经被创建好
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // needsFirstInit limits onFirstViewCreated to the first view creation of this instance,
        // while initData runs on every one.
        if (needsFirstInit) {
            needsFirstInit = false;
            onFirstViewCreated();
        }
        initData();
        dataLoaded = true;
    }

    // 首次创建View时的初始化函数
    protected void onFirstViewCreated() {
    }

    //初始化数据集
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    // 和onResume搭配使用才能很好的保存View 的状态
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Visibility can be reported before the view exists; dataLoaded keeps this path from
            // calling onVisible until initData has run.
            if (dataLoaded) {
                onVisible();
            }
        } else {
            onInvisible();
        }
    }

    //tab页面可看见点调用
    protected abstract void onVisible();

    //tab页面不可见调用
    protected abstract void onInvisible();

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisible();
        }
    }
}
