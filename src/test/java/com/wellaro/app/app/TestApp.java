/*
 * Application used under Robolectric whose onCreate puts SoLoader in test mode and only afterwards
 * runs App's own start-up.
 */
package com.wellaro.app.app;

import com.facebook.soloader.SoLoader;

/**
 * The host's part under Robolectric, which Robolectric picks up by its name in place of App: a
 * device has a native library folder, Robolectric has none, so Fresco's loader is put in test
 * mode before App starts Fresco.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
