package app.ui;

import java.util.List;

/** Type token for a list of item slots (ItemGroup). */
public final class BatchListTypeToken extends TypeToken<List<ItemGroup>> {
}
