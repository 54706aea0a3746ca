package unnamed;

import android.app.Application;
import android.content.Context;

/** Gives the application it was initialised with. */
public interface ApplicationProvider {

    void init(Application application);

    Application getApplication();

    Context getApplicationContext();
}
