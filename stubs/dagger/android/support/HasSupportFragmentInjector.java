// Stand-in for dagger-android-support 2.22's HasSupportFragmentInjector in its AndroidX form (the
// served 2.22.1 is built on the old support library): a holder of the injector for
// androidx.fragment.app.Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
