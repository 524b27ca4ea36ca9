// Curbside SDK stand-in: its orders DAO interface, as the generated OrderDao_Impl implements it.
package app.ui;

import androidx.lifecycle.LiveData;

import com.radiusnetworks.flybuy.sdk.data.room.database.Order;

import java.util.List;

public interface OrderDao {
    void insert(Order... orders);

    int updateCustomerState(int id, CustomerState state);

    int updateOrderState(int id, OrderState state);

    int updateRating(int id, int value, String comments);

    int updateEta(int id, cjk etaAt);

    void deleteAll();

    LiveData<List<Order>> observeAll();

    List<Order> getAll();

    Order findById(int id);
}
