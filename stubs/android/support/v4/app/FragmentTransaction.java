// Placeholder for the support library's android.support.v4.app.FragmentTransaction, which Glide 3.7.0 refers to.
package android.support.v4.app;

public abstract class FragmentTransaction {
    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract int commitAllowingStateLoss();
}
