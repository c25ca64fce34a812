// Placeholder for the support library's android.support.v4.app.FragmentActivity, which Glide 3.7.0 refers to; the app's
// activities are androidx ones, which Glide handles as plain Activities.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return null;
    }
}
