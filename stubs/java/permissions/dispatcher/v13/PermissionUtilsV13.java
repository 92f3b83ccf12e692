// Stand-in for PermissionsDispatcher's PermissionUtilsV13: permission calls on framework fragments.
package permissions.dispatcher.v13;

import android.app.Fragment;

/**
 * Rationale check and permission request made through an android.app.Fragment, so the answer
 * comes back to the fragment's onRequestPermissionsResult.
 */
public final class PermissionUtilsV13 {

    private static final PermissionUtilsV13 INSTANCE = new PermissionUtilsV13();

    private PermissionUtilsV13() {
    }

    public static PermissionUtilsV13 getInstance() {
        return INSTANCE;
    }

    /**
     * True when the system says a rationale is due for any of the permissions.
     */
    public boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
