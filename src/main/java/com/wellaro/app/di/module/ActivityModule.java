/*
 * Holds one Activity and returns it both as a Context and as an Activity, so both accessors give
 * the same object.
 */
package com.wellaro.app.di.module;

import android.app.Activity;
import android.content.Context;

public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public Context getContext(){
        return activity;
    }
    public Activity getActivity(){
        return activity;
    }

}
