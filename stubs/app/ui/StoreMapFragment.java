// Stand-in for the maps SDK's map fragment: an empty frame holding one map, handed to the
// callbacks once the fragment has a view.
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class StoreMapFragment extends Fragment {
    private final MapWrapper map = new MapWrapper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(1);
        return frame;
    }

    public void loadMapAsync(MapReadyListener listener) {
        listener.onMapReady(map);
    }
}
