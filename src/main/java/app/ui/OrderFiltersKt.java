/*
 * Defines which order states and customer states count as open. It also wraps a LiveData of stored
 * orders, through OpenOrdersFilter, so that observers see only the open ones.
 */
package app.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderFiltersKt {
   static final private OrderState[] orderStates = new OrderState[]{OrderState.CREATED, OrderState.READY, OrderState.DELAYED};
   static final private CustomerState[] customerStates = new CustomerState[]{CustomerState.CREATED, CustomerState.EN_ROUTE, CustomerState.NEARBY, CustomerState.ARRIVED, CustomerState.WAITING};

   /**
    * Returns the stored array itself, not a copy, so a caller that writes into it changes what
    * every later filter call treats as open.
    */
   public static final OrderState[] getOrderStates() {
      return orderStates;
   }

   public static final CustomerState[] getCustomerStates() {
      return customerStates;
   }

   // Maps the source list to the orders that are still open, see OpenOrdersFilter.
   static final public LiveData<List<OrderStore.StoredOrder>> open(LiveData<List<OrderStore.StoredOrder>> source) {
      Intrinsics.checkNotNullParameter(source, "$this$open");
      Function function = (Function) OpenOrdersFilter.INSTANCE;
      MediatingLiveData<List<OrderStore.StoredOrder>> mediatorLiveData = new MediatingLiveData<List<OrderStore.StoredOrder>>();
      // The source is attached to a fresh MediatingLiveData, so each call to open builds a
      // separate derived LiveData.
      mediatorLiveData.addSource(source, new MappingObserver(mediatorLiveData, function));
      Intrinsics.checkNotNullExpressionValue(mediatorLiveData, "Transformations.map(this\u2026ilter { it.open() }\n    }");
      return (LiveData) mediatorLiveData;
   }
}
