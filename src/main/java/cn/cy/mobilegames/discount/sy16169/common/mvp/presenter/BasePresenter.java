/*
 * Base presenter that binds itself to its view at construction by calling setPresenter(this), and
 * on destroy clears that link on both sides so neither keeps a reference to the other.
 */
package cn.cy.mobilegames.discount.sy16169.common.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * MVP模式中P层的基类，所有的P层需要继承此类，并强制指定需要关联的view
 *
 * @param <T>
 */
public class BasePresenter<T extends BaseContract.View> implements BaseContract.Presenter {
    protected T view;

    public BasePresenter(T view) {
        this.attachView(view);
    }

    protected final T getView() {
        return view;
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        if (view != null) {
            view.setPresenter(null);
        }
        view = null;
    }

    protected void attachView(T mView) {
        view = mView;
        // Throws NullPointerException when mView is null, so the constructor needs a real view.
        view.setPresenter(this);
    }
}
