// Stand-in so that Glide 3's Glide.with(...) overloads compile; the app never passes one.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
