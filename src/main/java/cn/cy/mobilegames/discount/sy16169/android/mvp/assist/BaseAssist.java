/*
 * Static helpers shared by the assist classes. They narrow any object to a contract view when it
 * implements one, and send show or hide of a loading indicator to that view, or, with no view, to
 * a dialog on the activity the lifecycle handler currently tracks.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.assist;

import cn.cy.mobilegames.discount.sy16169.android.base.ActivityLifecycleHandler;
import cn.cy.mobilegames.discount.sy16169.android.helper.DialogHelper;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public class BaseAssist {
    /**
     * A false withLoading returns at once, so callers can pass the flag through unchecked.
     */
    protected static void hideLoading(BaseContract.View view, boolean withLoading) {
        if (withLoading) {
            if (view != null && view instanceof BaseContract.View) {
                view.hideLoading();
            } else if (ActivityLifecycleHandler.instance().getCurrentActivity() != null) {
                DialogHelper.hideLoading();
            }
        }
    }

    protected static void showLoading(BaseContract.View view, boolean withLoading) {
        if (withLoading) {
            if (view != null && view instanceof BaseContract.View) {
                view.showLoading();
            } else if (ActivityLifecycleHandler.instance().getCurrentActivity() != null) {
                DialogHelper.showLoading(ActivityLifecycleHandler.instance().getCurrentActivity());
            }
        }
    }

    /**
     * Returns null both for null input and for objects that are not contract views, which sends
     * the loading helpers down the dialog path.
     */
    protected static BaseContract.View asView(Object o) {
        if (null == o) {
            return null;
        } else {
            if (o instanceof BaseContract.View) {
                return (BaseContract.View) o;
            }
            return null;
        }
    }

}
