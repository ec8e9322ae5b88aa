/*
 * Wraps the App and hands out its application Context, not the App object itself.
 */
package com.wellaro.app.di.module;

import android.content.Context;

import com.wellaro.app.app.App;

public class ApplicationModule {
    private App app;

    public ApplicationModule(App app) {
        this.app = app;
    }

    public Context getContext(){
        return app.getApplicationContext();
    }
}
