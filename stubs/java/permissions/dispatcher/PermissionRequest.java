// Stand-in for PermissionsDispatcher's PermissionRequest: what a rationale dialog answers to.
package permissions.dispatcher;

/**
 * A pending permission request, handed to the rationale method: go on asking, or give up.
 */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
