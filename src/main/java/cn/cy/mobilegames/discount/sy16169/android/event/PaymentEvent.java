/*
 * Carries one refresh flag, fixed at construction because the class has no setter.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

public class PaymentEvent {

    private boolean refresh;

    public PaymentEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

}
