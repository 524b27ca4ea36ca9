/*
 * Callback with one method, which receives an EventPayload of any type argument.
 */
package app.ui;

public interface EventCallback {
         void onEvent(EventPayload<?> writeMessage);
    }
