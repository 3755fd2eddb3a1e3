/*
 * Attaches a scroll listener to a ListView that reports reaching the top through a callback and,
 * on each scroll-state change, hides the emoticon picker and the soft keyboard.
 */
package com.fb.im.utils;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.fb.im.emoji.EmoticonPickerView;

public class ViewListener {

    public static void setScrollListener(final Activity activity, final ListView listView, final ImageView imageView, final EmoticonPickerView emoticonPickerView, final ScrollCallBack callBack) {

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // The top counts as reached only when the first item is visible and its view sits
                // exactly at the list's top edge, so a partly scrolled first row does not count;
                // scrollTop is called again on every onScroll while this holds.
                if (firstVisibleItem == 0) {
                    // 判断是否滚动到顶部
                    View temp = listView.getChildAt(0);
                    if (temp != null && temp.getTop() == 0) {
                        callBack.scrollTop();
                    }

                } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    //判断是否滚动到底部

                    View lastItemView = listView.getChildAt(listView.getChildCount() - 1);
                    if (lastItemView != null) {

                        lastItemView.getBottom();
                        listView.getHeight();
                    }

                }
            }

            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Runs on every state change, including the one that starts a scroll, so touching
                // the list to scroll closes both input panels.
                if (emoticonPickerView.getVisibility() == View.VISIBLE) {
                    emoticonPickerView.setVisibility(View.GONE);
                }

                if (KeyboardUtils.isSoftShowing(activity)) {
                    // 隐藏键盘
                    KeyboardUtils.hideKeyboard(emoticonPickerView);
                }

            }

        });
    }

    public interface ScrollCallBack {
        void scrollTop();
    }
}
