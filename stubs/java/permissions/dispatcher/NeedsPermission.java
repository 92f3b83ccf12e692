// Stand-in for PermissionsDispatcher's @NeedsPermission annotation (the checked-in dispatchers do its work).
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method that runs once the permissions are held.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    /**
     * The library's annotation also has maxSdkVersion, which this stub lacks.
     */
    String[] value();
}
