/*
 * Names List<StoresItem> for StoreSearchAdapter's lookups of adapters for the stores field.
 */
package app.ui;

import java.util.List;

public final class StoreListType extends TypeRef<List<StoresItem>> {
}
