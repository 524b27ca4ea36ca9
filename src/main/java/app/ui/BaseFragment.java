package app.ui;

import androidx.fragment.app.Fragment;

/**
 * The app's base for its fragments: a Fragment.
 */
public class BaseFragment extends Fragment {
}
