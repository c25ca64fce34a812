// Placeholder for the support library's android.support.v4.app.FragmentManager, which Glide 3.7.0 refers to.
package android.support.v4.app;

public abstract class FragmentManager {
    public abstract FragmentTransaction beginTransaction();

    public abstract Fragment findFragmentByTag(String tag);
}
