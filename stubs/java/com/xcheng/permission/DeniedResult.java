/** Stand-in for xcheng EasyPermission's DeniedResult (not served): the permissions the user refused. */
package com.xcheng.permission;

import java.util.List;

public class DeniedResult {
    public final List<String> deniedPermissions;

    DeniedResult(List<String> deniedPermissions) {
        this.deniedPermissions = deniedPermissions;
    }
}
