/*
 * A single callback that PermissionRequester and its ResultFragment call once per request, with
 * GRANTED or DENIED.
 */
package permission;

/**
 * Hears how a PermissionRequester request ended: result 1 when every permission asked for is
 * granted, 2 when one was denied; permission names the denied one, else the last one asked for.
 */
public interface PermissionCallbacks {
    void onPermissionResult(int requestCode, String permission, int result);
}
