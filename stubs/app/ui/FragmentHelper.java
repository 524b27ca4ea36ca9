// Stand-in for the bundled social SDK's fragment wrapper (FragmentHelper.FragmentHolder): made for the
// AndroidX or the framework fragment that a login button was handed (no sign-in runs, so it keeps
// neither).
package app.ui;

public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static final class FragmentHolder {
        public FragmentHolder(androidx.fragment.app.Fragment supportFragment) {
        }

        public FragmentHolder(android.app.Fragment fragment) {
        }
    }
}
