/*
 * Gates PhysiotherapyOrderActivity's location lookup behind the coarse-location runtime
 * permission. requestLocationWithCheck does one of three things: it calls requestLocation at once,
 * shows the activity's rationale, or asks the system for the permission. The system's answer must
 * be passed back through onRequestPermissionsResult, which sends it to requestLocation,
 * deniedForLocation or neverAskForLocation. The rationale path hands the activity a
 * RequestLocationPermissionRequest, and its proceed and cancel lead to the same outcomes.
 */
package cn.valsavo.app.ui.service;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings({"WeakerAccess", "unused"})
final class PhysiotherapyOrderActivityPermissionsDispatcher {
  // Request code 1 tags the system's permission result so onRequestPermissionsResult can recognise
  // it; any other code falls to default and is ignored.
  private static final int REQUEST_REQUESTLOCATION = 1;

  private static final String[] PERMISSION_REQUESTLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION"};

  private PhysiotherapyOrderActivityPermissionsDispatcher() {
  }

  // The rationale is shown only when the permission is missing and the system asks for a
  // rationale; otherwise the system dialog is requested directly.
  static void requestLocationWithCheck(PhysiotherapyOrderActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTLOCATION)) {
      target.requestLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATION)) {
        target.showRationaleForLocation(new RequestLocationPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION);
      }
    }
  }

  static void onRequestPermissionsResult(PhysiotherapyOrderActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTLOCATION:
      // For apps targeting below API 23 the grant array is not consulted; the current permission
      // state alone decides, and a missing permission counts as a plain denial.
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTLOCATION))) {
        target.deniedForLocation();
      } else {
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestLocation();
        } else {
          // A denial with no rationale flag is treated as the user having chosen not to be asked
          // again, so the never-ask callback runs instead of the plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATION)) {
            target.neverAskForLocation();
          } else {
            target.deniedForLocation();
          }
        }
      }
        break;
      default:
        break;
    }
  }

  // Holds the activity weakly so a pending rationale does not keep a finished activity alive; both
  // callbacks do nothing once it has been collected.
  private static final class RequestLocationPermissionRequest implements PermissionRequest {
    private final WeakReference<PhysiotherapyOrderActivity> weakTarget;

    private RequestLocationPermissionRequest(PhysiotherapyOrderActivity target) {
      this.weakTarget = new WeakReference<PhysiotherapyOrderActivity>(target);
    }

    @Override
    public void proceed() {
      PhysiotherapyOrderActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION);
    }

    @Override
    public void cancel() {
      PhysiotherapyOrderActivity target = weakTarget.get();
      if (target == null) return;
      target.deniedForLocation();
    }
  }
}
