/*
 * Defines the MVP contracts: a presenter with start and destroy, a view bound to one presenter
 * type, and a list view that also exposes its RecyclerAdapter and a data-changed hook.
 */
package cn.cy.mobilegames.discount.sy16169.common.mvp;

import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public interface BaseContract {
    interface Presenter {
        void start();

        void destroy();
    }

    interface View<T extends Presenter> {

        void showLoading();

        void hideLoading();

        void showError(String str);

        void showToast(String str);

        void setPresenter(T presenter);
    }

    interface RecyclerView<T extends Presenter, Model> extends View<T> {

        RecyclerAdapter<Model> getRecyclerAdapter();

        void onAdapterDataChanged();
    }
}
