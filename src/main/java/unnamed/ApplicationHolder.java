/*
 * Keeps the Application passed to init, which overriding subclasses must call through super, and
 * returns it as both Application and Context; before init both getters return null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class ApplicationHolder implements ApplicationProvider {
    public Application mApplication;

    @CallSuper
    @Override
    public void init(Application application) {
        mApplication = application;
    }

    @Override
    public final Application getApplication() {
        return mApplication;
    }

    @Override
    public final Context getApplicationContext() {
        return mApplication;
    }
}
