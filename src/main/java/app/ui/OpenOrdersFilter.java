/*
 * A stateless mapping function, shared through a single instance, that turns a list of stored
 * orders into a new list of the open ones. The input list is left unchanged and the input order is
 * kept.
 */
package app.ui;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the orders whose order state and customer state are both among the open states of
 * {@link OrderFiltersKt}.
 */
final class OpenOrdersFilter<I, O> implements Function {
    static final public OpenOrdersFilter INSTANCE = new OpenOrdersFilter();


    @Override
    public final java.lang.Object apply(java.lang.Object input) {
        Iterable orders = (Iterable) ((List) input);
        Collection openOrders = (Collection) (new ArrayList());
        Iterator iterator = orders.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            OrderStore.StoredOrder order = (OrderStore.StoredOrder) element;
            // Each element must be a non-null StoredOrder: a null element throws here, and an
            // element of another type fails at the cast above.
            Intrinsics.checkNotNullParameter(order, "$this$open");
            boolean isOpen;
            // Example: an order that is DELAYED with customer state WAITING is kept. A null order
            // state or customer state matches no array entry, so that order is dropped.
            if (ArraysKt.contains(OrderFiltersKt.getOrderStates(), order.orderState) && ArraysKt.contains(OrderFiltersKt.getCustomerStates(), order.customerState)) {
                isOpen = true;
            } else {
                isOpen = false;
            }

            if (isOpen) {
                openOrders.add(element);
            }
        }

        return (java.lang.Object) ((List) openOrders);
    }
}
