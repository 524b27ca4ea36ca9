// Stand-in for the bundled social SDK's name for AndroidX's Fragment (SupportFragment): a fragment
// that a login button can be handed, as the AndroidX Fragment stand-in.
package app.ui;

public class SupportFragment extends androidx.fragment.app.Fragment {
}
