// Replaces Permissions4M's ListenerWrapper (com.joker.api): holds the listener type a request
// reports to.
package com.joker.api.wrapper;

public interface ListenerWrapper {

    /** Results of Permissions4M requests, by request code. */
    interface PermissionRequestListener {

        void permissionGranted(int requestCode);

        void permissionDenied(int requestCode);

        /** The user denied, and the system advises explaining why before asking again. */
        void permissionRationale(int requestCode);
    }
}
