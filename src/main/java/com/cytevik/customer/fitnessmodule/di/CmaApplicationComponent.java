/*
 * Application-level injection component: its builder takes the Application, build() returns the
 * component, and inject() fills a CmaApplication.
 */
package com.cytevik.customer.fitnessmodule.di;

import android.app.Application;

import com.cytevik.customer.utils.CmaApplication;

public interface CmaApplicationComponent {

    void inject(CmaApplication application);

    public interface Builder {
        CmaApplicationComponent.Builder application(Application application);

        CmaApplicationComponent build();
    }
}
