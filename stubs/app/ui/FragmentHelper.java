// Stand-in for the bundled social SDK's fragment wrapper (FragmentHelper.FragmentHolder): holds the
// AndroidX or the framework fragment that a login button was handed, and hands back its activity.
package app.ui;

public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static final class FragmentHolder {
        private final SupportFragment supportFragment;
        private final android.app.Fragment fragment;

        public FragmentHolder(SupportFragment supportFragment) {
            this.supportFragment = supportFragment;
            this.fragment = null;
        }

        public FragmentHolder(android.app.Fragment fragment) {
            this.supportFragment = null;
            this.fragment = fragment;
        }
    }
}
