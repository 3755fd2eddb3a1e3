package com.fb.im.common.ui.drop;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Knows the unread badges that exist (weakly, so it keeps no view alive). destroy() on logout
 * hides them all, so no count of the old account stays on screen.
 */
public class DropManager {

    private static final DropManager instance = new DropManager();

    private final Set<DropFake> badges = Collections.newSetFromMap(new WeakHashMap<DropFake, Boolean>());

    public static DropManager getInstance() {
        return instance;
    }

    void register(DropFake badge) {
        badges.add(badge);
    }

    public void destroy() {
        for (DropFake badge : badges) {
            badge.setVisibility(View.GONE);
        }
    }
}
