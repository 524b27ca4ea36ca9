package app.ui;

/** The field-number reader under the name the most adapters take; all of it is in FieldNameReader. */
public interface FieldIndexReader extends FieldNameReader {
}
