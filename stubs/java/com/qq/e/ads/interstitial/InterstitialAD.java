// Stand-in for the GDT ad SDK's interstitial ad (com.qq.e.ads.interstitial.InterstitialAD). It
// does not contact the ad service: every load answers "no ad" through onNoAD, on the main thread
// after loadAD has returned, so there is never an ad to show, close or destroy.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class InterstitialAD {

    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        final AbstractInterstitialADListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> target.onNoAD(new AdError("No ad: this build has no ad service")));
        }
    }

    public void show() {
    }

    public void closePopupWindow() {
    }

    public void destroy() {
    }
}
