/*
 * Gates the avatar-editing action behind camera and external-storage permissions.
 * portraitEditWithCheck runs portraitEdit at once when all three permissions are held; otherwise
 * it shows the fragment's rationale or asks the system directly. The fragment must forward its
 * permission results to onRequestPermissionsResult, which routes to portraitEdit,
 * showDeniedForPortrait or showNeverAskForPortrait.
 */
package cn.valsavo.app.ui.mine;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class MineFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_PORTRAITEDIT = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
  /**
   * Request code that links the system's result back to this permission set. Results with any
   * other code fall into the empty default and are ignored.
   */
  private static final int REQUEST_PORTRAITEDIT = 0;
  private MineFragmentPermissionsDispatcher() {
  }

  static void portraitEditWithCheck(MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_PORTRAITEDIT)) {
      target.portraitEdit();
    } else {
      if (PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_PORTRAITEDIT)) {
        target.showRationaleForPortrait(new PortraitEditPermissionRequest(target));
      } else {
        PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_PORTRAITEDIT, REQUEST_PORTRAITEDIT);
      }
    }
  }

  static void onRequestPermissionsResult(MineFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PORTRAITEDIT:
      // When the app targets an SDK below 23, the grant array is not consulted: the live
      // permission check decides, and a missing permission counts as a plain denial.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_PORTRAITEDIT) ) {
        target.showDeniedForPortrait();
      } else if (PermissionUtils.verifyPermissions(grantResults)) {
        target.portraitEdit();
      } else {
        // No rationale after a denial means the user chose not to be asked again, so the never-ask
        // path is shown instead of the ordinary denial.
        if (!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_PORTRAITEDIT)) {
          target.showNeverAskForPortrait();
        } else {
          target.showDeniedForPortrait();
        }
      }
        break;
      default:
      }
    }

  /**
   * Handed to the fragment's rationale UI. It keeps only a weak reference so a pending prompt does
   * not hold the fragment, and proceed and cancel do nothing once the fragment is gone.
   */
  private static final class PortraitEditPermissionRequest implements PermissionRequest {
    private final WeakReference<MineFragment> weakTarget;

    private PortraitEditPermissionRequest(MineFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MineFragment target = weakTarget.get();
      if (target == null) return;

      PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_PORTRAITEDIT, REQUEST_PORTRAITEDIT);
    }

    @Override
    public void cancel() {
      MineFragment target = weakTarget.get();
      if (target == null) return;

      target.showDeniedForPortrait();
    }
  }
}
