package unnamed;

import java.util.List;

/**
 * A permission request under way: the permissions it asks for, and its end.
 */
public interface PermissionTarget {
    List<String> getPermissions();

    void finish();
}
