// Replaces Permissions4M (com.joker.api): asks for runtime permissions one at a time, each with
// its own request code, and reports each result to the listener. The activity hands its
// onRequestPermissionsResult on to Permissions4M.onRequestPermissionsResult.
package com.joker.api;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.joker.api.wrapper.ListenerWrapper;

import java.util.HashMap;
import java.util.Map;

public class Permissions4M {

    /** Requests waiting for their result, by request code. */
    private static final Map<Integer, Permissions4M> PENDING = new HashMap<>();

    private final Activity activity;
    private boolean force;
    private String[] permissions = new String[0];
    private int[] requestCodes = new int[0];
    private ListenerWrapper.PermissionRequestListener listener;
    private int next;

    private Permissions4M(Activity activity) {
        this.activity = activity;
    }

    public static Permissions4M get(Activity activity) {
        return new Permissions4M(activity);
    }

    /** When true, a permission denied with a rationale to show is reported as such and asked again. */
    public Permissions4M requestForce(boolean force) {
        this.force = force;
        return this;
    }

    public Permissions4M requestPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** One request code per permission, in the same order. */
    public Permissions4M requestCodes(int... requestCodes) {
        this.requestCodes = requestCodes;
        return this;
    }

    public Permissions4M requestListener(ListenerWrapper.PermissionRequestListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reports the permissions already granted and asks for the first one that is not. */
    public void request() {
        for (; next < permissions.length; next++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[next]) != PackageManager.PERMISSION_GRANTED) {
                PENDING.put(requestCodes[next], this);
                ActivityCompat.requestPermissions(activity, new String[]{permissions[next]}, requestCodes[next]);
                return;
            }
            listener.permissionGranted(requestCodes[next]);
        }
    }

    /** Reports the result of a request made here, then asks for the next permission of the same call. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        Permissions4M request = PENDING.remove(requestCode);
        if (request == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            request.listener.permissionGranted(requestCode);
        } else if (request.force
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, request.permissions[request.next])) {
            request.listener.permissionRationale(requestCode);
            request.request();
            return;
        } else {
            request.listener.permissionDenied(requestCode);
        }
        request.next++;
        request.request();
    }
}
