/*
 * Lists the one permission needed to request package installs, as an array for permission APIs.
 */
package ui.util;

public class PermissionNames {

    public static final String[] installPermissions = new String[]{
            "android.permission.REQUEST_INSTALL_PACKAGES"
    };
}
