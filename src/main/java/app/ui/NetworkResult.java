package app.ui;

/**
 * What a REST callback is told a call produced (ResponseCallback.onResponse and onFinish). No
 * caller reads anything from it.
 */
public class NetworkResult {
}
