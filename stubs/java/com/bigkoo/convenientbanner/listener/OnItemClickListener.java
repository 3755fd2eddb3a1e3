package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for bigkoo ConvenientBanner's OnItemClickListener (not served).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
