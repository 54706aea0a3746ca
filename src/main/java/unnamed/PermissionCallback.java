package unnamed;

/**
 * Explains a permission request in its own way, then runs the request (asks Android) or finishes the task.
 */
public interface PermissionCallback {
    void onExplain(PermissionTarget task, Runnable request);
}
