/*
 * Supplies the application-wide Context: Builder requires an ApplicationModule, and initialize
 * wraps the module's context factory in DoubleCheck, so the module is asked once, on the first
 * getContext, and every later call returns that same Context.
 */
package com.wellaro.app.di.component;

import android.content.Context;

import com.wellaro.app.di.module.ApplicationModule;
import com.wellaro.app.di.module.ApplicationModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Set once in initialize and never replaced, so its cache lasts as long as this component.
     */
    private Provider<Context> applicationContextProvider;

    private DaggerApplicationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.applicationContextProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideApplicationContextFactory.create(
                                builder.applicationModule));
    }

    @Override
    public Context getContext() {
        return applicationContextProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        /**
         * Without applicationModule set, build throws IllegalStateException naming
         * ApplicationModule instead of creating a component.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(
                        ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Rejects null at once, so the module check in build only catches a setter that was
            // never called.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
