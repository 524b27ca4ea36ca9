// Stand-in for Play services' lifecycle fragment as the bundled callbacks (FragmentCompat) name it:
// the hidden piece that a screen carries for them, which hands back its screen.
package app.ui;

import android.app.Activity;

public interface FragmentHandler {
    Activity getActivity();
}
