/**
 * Stand-in for contrarywind's WheelView (not served). The time picker stand-in draws its wheels with
 * Android's NumberPicker, so only the divider style the app names is kept here.
 */
package com.contrarywind.view;

public final class WheelView {
    public enum DividerType {
        WRAP
    }

    private WheelView() {
    }
}
