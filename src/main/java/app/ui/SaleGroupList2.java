/*
 * Subclass that fixes TypeToken's type argument as List<ProductItem2>, which its class signature
 * keeps.
 */
package app.ui;

import java.util.List;

public final class SaleGroupList2 extends TypeToken<List<ProductItem2>> {
}
