package app.ui;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

/**
 * Makes the curbside SDK's repositories on its database.
 */
public final class ApiFactory {
    public static final ApiFactory INSTANCE = new ApiFactory();

    private ApiFactory() {
    }

    /** The customers' repository (the customer the SDK keeps, and its calls to the back end). */
    public static OrderRepository createOrderRepository(Context context) {
        return new CustomerRepository(AppDatabase.getInstance(context).customerDao(), context);
    }

    public static LocalSitesRepository localSitesRepository(Context context) {
        return new LocalSitesRepository();
    }
}
