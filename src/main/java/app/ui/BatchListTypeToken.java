package app.ui;

import java.util.List;

/** Type token for a list of Batch. */
public final class BatchListTypeToken extends TypeToken<List<Batch>> {
}
