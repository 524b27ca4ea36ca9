/*
 * Adds no members of its own to TrafficTags.Callback.
 */
package app.ui;

public interface ImageSource2 extends TrafficTags.Callback {
}
