// Curbside SDK stand-in: its orders DAO on the SDK database's orders table, under the names its
// callers use. Only orders that belong to a customer are read (the list, only the open ones; the
// LiveData, all of them); states are stored by ordinal.
package app.ui;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class OrderStore extends SdkDao {
    public OrderStore(RoomDatabase db) {
        super(db);
    }

    /** The stored orders, read again whenever a write to the database ends while observed. */
    public LiveData<List<StoredOrder>> write() {
        return new Orders();
    }

    /** The open orders (order created, ready or delayed; customer not yet done), as the SDK's OrderDao_Impl.getAll reads them. */
    public List<StoredOrder> getOrders() {
        return read(" AND orderState IN (0, 1, 2) AND customerState IN (0, 1, 2, 3, 4)");
    }

    private List<StoredOrder> read(String states) {
        List<StoredOrder> orders = new ArrayList<>();
        Cursor cursor = query("SELECT id, orderState, customerState FROM orders WHERE customerId IS NOT NULL" + states);
        try {
            while (cursor.moveToNext()) {
                orders.add(new StoredOrder(cursor.getInt(0), OrderState.values()[cursor.getInt(1)], CustomerState.values()[cursor.getInt(2)]));
            }
        } finally {
            cursor.close();
        }
        return orders;
    }

    public void updateOrderState(int id, OrderState state) {
        execute("UPDATE orders SET orderState = ? WHERE id = ?", state.ordinal(), id);
    }

    public void updateCustomerState(int id, CustomerState state) {
        execute("UPDATE orders SET customerState = ? WHERE id = ?", state.ordinal(), id);
    }

    public void updateTimestamp(int id, Instant etaAt) {
        execute("UPDATE orders SET etaAt = ? WHERE id = ?", etaAt.toString(), id);
    }

    /** One stored order: its id and its two states (the SDK's order model). */
    public static final class StoredOrder extends OrderModels.Order {
        StoredOrder(int id, OrderState orderState, CustomerState customerState) {
            super(id, orderState, customerState);
        }
    }

    private final class Orders extends LiveData<List<StoredOrder>> implements Runnable {
        @Override
        protected void onActive() {
            db.getInvalidationTracker().addObserver(this);
            run();
        }

        @Override
        protected void onInactive() {
            db.getInvalidationTracker().removeObserver(this);
        }

        @Override
        public void run() {
            postValue(read(""));
        }
    }
}
