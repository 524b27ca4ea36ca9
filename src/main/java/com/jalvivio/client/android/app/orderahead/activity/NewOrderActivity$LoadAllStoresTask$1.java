package com.jalvivio.client.android.app.orderahead.activity;

import java.util.Comparator;

import app.ui.ProductRecord;

final class NewOrderActivity$LoadAllStoresTask$1 implements Comparator {

    NewOrderActivity$LoadAllStoresTask$1() {
    }

    /**
     * Orders stores by name, ignoring case. A store with no name sorts as an empty name.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        String name = ((ProductRecord) obj).name, name2 = ((ProductRecord) obj2).name;
        return (name != null ? name : "")
                .compareToIgnoreCase(
                        name2 != null ? name2 : "");
    }


}
