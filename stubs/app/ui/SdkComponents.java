// Curbside SDK stand-in: the SDK's parts as its Kotlin code reaches them
// (FlyBuySdk.getInstance().components): the customer manager, whose listener is told when the
// signed-in customer changes and then holds the customer stored in the SDK database (null when none).
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.List;

public final class SdkComponents {
    public final CustomerManager customerManager = new CustomerManager();

    public static final class CustomerManager extends LiveData<CustomerModels.Customer> {
        public final Observer<Object> customerListener = changed -> {
            List<CustomerModels.Customer> stored = AppDatabase.getInstance(FlyBuySdk.getCustomer().context).customerDao().getAll();
            postValue(stored.isEmpty() ? null : stored.get(0));
        };
    }
}
