/*
 * Holds one boolean, which only the constructor sets because there is no setter.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 分发View 初始化绑定事件
 */
public class DispatchViewEvent {

    private boolean dispatch;

    public DispatchViewEvent(boolean dispatch) {
        this.dispatch = dispatch;
    }

    public boolean isDispatch() {
        return dispatch;
    }
}
