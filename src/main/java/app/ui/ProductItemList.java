package app.ui;

import java.util.List;

/**
 * Type token subclass whose generic superclass keeps the full type List<ConfigRecord>.
 */
public final class ProductItemList extends TypeToken<List<ConfigRecord>> {

}
