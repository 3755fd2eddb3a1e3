/** Stand-in for xcheng EasyPermission's OnRequestCallback (not served): the answer to a permission request. */
package com.xcheng.permission;

public interface OnRequestCallback {
    void onAllowed();

    void onRefused(DeniedResult result);
}
