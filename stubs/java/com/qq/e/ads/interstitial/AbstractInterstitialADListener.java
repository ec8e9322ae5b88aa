// Stand-in for the GDT ad SDK's interstitial listener (com.qq.e.ads.interstitial). The stand-in
// SDK does not contact the ad service and only ever calls onNoAD.
package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

public abstract class AbstractInterstitialADListener {

    public abstract void onADReceive();

    public abstract void onNoAD(AdError error);
}
