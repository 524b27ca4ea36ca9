/*
 * A store search result holding an ApiError and a list of stores, bound to the Error and Stores
 * keys.
 */
package app.ui;

import java.util.List;

public class StoreSearchResponse  {
    @JsonKey(value = "Error")
    public ApiError error;
    @JsonKey(value = "Stores")
    public List<StoresItem> stores;

    @Override
    public String toString() {
        // Labels the output FindStoresResponse; a null field prints as null.
        return "FindStoresResponse{" +
                "error = '" + error + '\'' +
                ",stores = '" + stores + '\'' +
                "}";
    }
}
