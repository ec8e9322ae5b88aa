// Stand-in for Umeng's WeChat callback activity (com.umeng.socialize.weixin.view.WXCallbackActivity):
// a plain Activity. It does not contact Umeng or WeChat; a(Intent) (take an incoming intent) and
// a(b) (take a WeChat response) keep the vendor's names and have nothing to do here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;

import com.umeng.weixin.umengwx.b;

public class WXCallbackActivity extends Activity {

    protected void a(Intent intent) {
    }

    public void a(b response) {
    }
}
