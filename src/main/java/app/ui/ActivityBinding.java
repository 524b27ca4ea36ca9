package app.ui;

/** A binding of an activity's views that a screen keeps (FieldTypeAdapter.OptInHandler is one). */
public interface ActivityBinding {
}
