package app.ui;

/** The FieldNameWriter that JsonAdapterFactory hands to every adapter it builds. */
public final class StringTable extends FieldNameWriter {
}
