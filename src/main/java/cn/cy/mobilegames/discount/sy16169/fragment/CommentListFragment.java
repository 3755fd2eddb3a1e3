package cn.cy.mobilegames.discount.sy16169.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.adapter.LazyLoadtAdapter;

/**
 * 应用首页 评论
 *
 */
public class CommentListFragment extends ProductFragment {
    /**
     * fragment 创建
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            appId = intent.getStringExtra("appid");
            title = intent.getStringExtra("appname");
            setId(appId);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 开始网络请求
     */
    @Override
    public void doLazyload() {
        setRequestCode(MarketAPI.ACTION_GET_COMMENT_LIST);
        super.doLazyload();
    }

    /**
     * 创建数据适配器
     */
    @Override
    public LazyLoadtAdapter doInitListAdapter() {
        return super.doInitListAdapter();
    }

    /**
     * 对UI进行初始
     */
    @SuppressLint("InflateParams")
    @Override
    public boolean doInitView(Bundle bundle) {
        return super.doInitView(bundle);
    }

    /**
     * 请求成功处理结果
     *
     * @param action 请求的码
     * @param data   请求的结果
     */
    @Override
    public void onSuccess(int action, Object data) {
        super.onSuccess(action, data);
    }

    /**
     * 请求错误处理
     *
     * @param action    请求的码
     * @param errorType 错误类型
     */
    @Override
    public void onError(int action, int errorType) {
        super.onError(action, errorType);
    }

    /**
     * 获取数据总数
     *
     * @return 数据总数
     */

    @Override
    protected int getTotalSize() {
        return super.getTotalSize();
    }

    /**
     * 点击事件监听
     *
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * item点击事件监听
     *
     * @param parent   adapter 控件
     * @param view     列表中的控件
     * @param position 列表中位置
     * @param id       位置的Id
     */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    /**
     * 设置应用Id
     *
     * @param id 应用Id
     */
    @Override
    public void setId(String id) {
        super.setId(id);
    }

    /**
     * 设置是否为排行榜展示
     *
     * @param isRank 是否为排行榜展示
     */
    @Override
    public void setRank(boolean isRank) {
        super.setRank(isRank);
    }

    /**
     * 设置请求码
     *
     * @param code 请求码
     */
    @Override
    public void setRequestCode(int code) {
        super.setRequestCode(code);
    }

    /**
     * 应用名称
     *
     * @param title 应用名称
     */
    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    /**
     * 设置数据总数
     *
     * @param size 数据总数
     */
    @Override
    public void setTotalSize(int size) {
        super.setTotalSize(size);
    }
}
