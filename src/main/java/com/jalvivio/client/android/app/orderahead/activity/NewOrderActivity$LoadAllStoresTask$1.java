package com.jalvivio.client.android.app.orderahead.activity;

import java.util.Comparator;

import app.ui.ProductRecord;

final class NewOrderActivity$LoadAllStoresTask$1 implements Comparator {

    NewOrderActivity$LoadAllStoresTask$1() {
    }

    /**
     * Orders stores by name, ignoring case. A null name on either side throws
     * NullPointerException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((ProductRecord) obj).name
                .compareToIgnoreCase(
                        ((ProductRecord) obj2).name);
    }


}
