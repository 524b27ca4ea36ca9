// Play-services stand-in: an API call's result as the app's shrinker named it (handed to the
// result callbacks, a location-settings result for one); a Result.
package app.ui;

public interface getMillis extends Result {
}
