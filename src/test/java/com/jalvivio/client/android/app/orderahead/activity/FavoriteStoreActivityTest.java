package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppUtils;
import app.ui.BackendSession;
import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteStoreActivityTest {
    private static View row(FavoriteStoreActivity screen, int index) {
        screen.favoritesList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.favoritesList.layout(0, 0, 480, 800);
        return screen.favoritesList.getChildAt(index);
    }

    @Test
    public void theFavouritesAreListedAndAConfirmedDeleteTakesOneAway() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        // Opened as the home grid's "favoriteorder" item opens it, by its class name.
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), FavoriteStoreActivity.class.getName());
        FavoriteStoreActivity screen = Robolectric.buildActivity(FavoriteStoreActivity.class, start).setup().get();
        Backend.idleUntil(() -> screen.favoritesList.getAdapter().getItemCount() == 2);
        View first = row(screen, 0);
        assertEquals("Morning coffee", ((TextView) first.findViewById(R.id.favoritesNameTextView)).getText().toString());
        assertEquals("Main Street", ((TextView) first.findViewById(R.id.storeNameTextView)).getText().toString());

        first.findViewById(R.id.favoriteDeleteImageView).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.favoriteYesButton).performClick();
        Backend.idleUntil(() -> screen.favoritesList.getAdapter().getItemCount() == 1);
        assertEquals("Team lunch", ((TextView) row(screen, 0).findViewById(R.id.favoritesNameTextView)).getText().toString());
        assertEquals(1, BackendServer.db().all("customer_favorites").size());
    }
}
