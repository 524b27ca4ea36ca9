/*
 * Fixes List<FieldValue> as TypeToken's concrete type argument, which erasure would otherwise
 * lose.
 */
package app.ui;

import java.util.List;

public final class FieldListTypeToken extends TypeToken<List<FieldValue>> {
}
