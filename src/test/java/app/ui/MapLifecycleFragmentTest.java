package app.ui;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The panorama fragment's wrapper, over a panorama delegate that notes each call it is told. */
@RunWith(RobolectricTestRunner.class)
public class MapLifecycleFragmentTest {
    @Test
    public void eachStepOfTheFragmentReachesThePanoramaAsThatStep() {
        List<String> told = new ArrayList<>();
        MapDelegate panorama = (MapDelegate) Proxy.newProxyInstance(MapDelegate.class.getClassLoader(), new Class<?>[]{MapDelegate.class}, (proxy, method, args) -> {
            told.add(method.getName());
            return null;
        });
        MapLifecycleFragment.DelegateWrapper delegate = new MapLifecycleFragment.DelegateWrapper(new MapLifecycleFragment(), panorama);

        delegate.onCreate(new Bundle());
        delegate.onPause();
        delegate.onStop();
        delegate.onLowMemory();
        delegate.onSaveInstanceState(new Bundle());

        assertEquals(Arrays.asList("onRestoreState", "onPause", "onStop", "onLowMemory", "onSaveState"), told);
    }
}
