package app.ui;

/**
 * The typed part of a REST callback's answer (ResponseCallback.onResponse). No caller reads
 * anything from it.
 */
public class TypedPayload<T> {
}
