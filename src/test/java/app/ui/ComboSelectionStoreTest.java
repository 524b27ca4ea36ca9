package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The item screen's handler and filters: fetched batches kept per group, a group's items by name. */
@RunWith(RobolectricTestRunner.class)
public class ComboSelectionStoreTest {
    static class Screen extends ComboSelectionStore {
        List shown;
        void fetchGroup(String key, List options) { }
        void showProducts(List products) { shown = products; }
    }

    @Test
    public void batchIsKeptUnderItsGroupAndTheSizeGroupIsShown() {
        Screen screen = new Screen();
        screen.fetchLatch = new CountDownLatch(1);
        List batch = Arrays.asList("small", "large");
        new ComboSelectionStore$4(screen, new ArrayList(), "size").accept(batch);
        Message.obtain(screen.handler, 260, 0, 0, "drinks").sendToTarget();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(batch, screen.groupedProducts.get("size"));
        assertEquals(0, screen.fetchLatch.getCount());
        assertSame(batch, screen.shown);
    }

    @Test
    public void itemsWithoutGroupStayInEveryGroup() {
        Category category = new Category();
        category.items = new ArrayList<>();
        for (String group : new String[] {"A", "", "B", null}) {
            CategoryItem item = new CategoryItem();
            item.group = group;
            category.items.add(item);
        }
        new ComboSelectionStore$2("A").apply(category);
        assertEquals(3, category.items.size());
    }
}
