// Curbside SDK stand-in: its customers DAO on the SDK database's customers table, which holds at
// most the one customer the SDK is signed in as.
package app.ui;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class CustomerStore extends SdkDao {
    public CustomerStore(RoomDatabase db) {
        super(db);
    }

    public List<CustomerModels.Customer> getAll() {
        List<CustomerModels.Customer> customers = new ArrayList<>();
        Cursor cursor = query("SELECT id, apiToken, name, email, phone, carType, carColor, licensePlate FROM customers");
        try {
            while (cursor.moveToNext()) {
                Customer customer = new Customer();
                customer.id = cursor.getInt(0);
                customer.apiToken = cursor.getString(1);
                customer.name = cursor.getString(2);
                customer.email = cursor.getString(3);
                customer.phone = cursor.getString(4);
                customer.carType = cursor.getString(5);
                customer.carColor = cursor.getString(6);
                customer.licensePlate = cursor.getString(7);
                customers.add(new CustomerModels.Customer(customer));
            }
        } finally {
            cursor.close();
        }
        return customers;
    }

    public void insert(CustomerModels.Customer model) {
        Customer customer = model.customer;
        execute("INSERT OR REPLACE INTO customers (id, apiToken, name, email, phone, carType, carColor, licensePlate) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                customer.id, customer.apiToken, customer.name, customer.email, customer.phone, customer.carType, customer.carColor, customer.licensePlate);
    }

    public void clear() {
        execute("DELETE FROM customers");
    }
}
