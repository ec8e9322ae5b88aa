/*
 * Exposes the application Context to components built on top of this one.
 */
package com.wellaro.app.di.component;

import android.content.Context;

public interface ApplicationComponent {

    Context getContext();
}
