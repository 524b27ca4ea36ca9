// Stand-in for the bundled AndroidX Fragment as the app's shrinker named it (LinearLayoutManager,
// with shrunk member names): the lifecycle hooks its subclasses override under those names are
// called from the framework Fragment's own hooks.
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class LinearLayoutManager extends Fragment {

    /**
     * The host activity, as whichever activity type the caller takes it for (the app names its
     * fragment hosts under several types).
     */
    @SuppressWarnings("unchecked")
    public final <T extends FragmentActivity> T MediaSessionCompat$QueueItem() {
        return (T) getActivity();
    }

    public final Resources setPopupCallback() {
        return getResources();
    }

    public final void RatingCompat(boolean retain) {
        setRetainInstance(retain);
    }

    public final void IconCompatParcelizer(Intent intent) {
        startActivity(intent);
    }

    /** onCreate */
    public void read(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View read(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void write(View view, Bundle savedInstanceState) {
    }

    /** onDestroyView */
    public void setCustomView() {
    }

    /** onDetach */
    public void MediaDescriptionCompat() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        read(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return read(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        write(view, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        setCustomView();
    }

    @Override
    public final void onDetach() {
        MediaDescriptionCompat();
    }
}
