// Stand-in for Umeng share's sign-in API (com.umeng.socialize.UMShareAPI). It does not contact
// Umeng or WeChat (there is no WeChat here): a sign-in completes with an identity made from this
// device, its ANDROID_ID as uid and openid (on a device with none, such as Robolectric's, an id
// made from its build fingerprint), the device model as name, no avatar and no gender.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        // This stub makes a new instance on each call; Umeng's get returns one shared instance.
        return new UMShareAPI(context);
    }

    /** Calls onStart, then onComplete with the device identity on the main thread. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.nameUUIDFromBytes(String.valueOf(Build.FINGERPRINT).getBytes()).toString();
        }
        final Map<String, String> data = new HashMap<>();
        data.put("uid", id);
        data.put("openid", id);
        data.put("name", Build.MODEL);
        data.put("iconurl", "");
        data.put("gender", "");
        listener.onStart(platform);
        // In this stub, onComplete always follows onStart; Umeng's can end in onError or onCancel
        // instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, 0, data));
    }

    /** No sign-in is kept here, so there is nothing to revoke. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }
}
