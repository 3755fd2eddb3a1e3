package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for bigkoo ConvenientBanner's Holder (not served): makes and fills one banner page.
 */
public interface Holder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
