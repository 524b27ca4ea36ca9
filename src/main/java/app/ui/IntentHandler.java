package app.ui;

import android.content.Intent;

import app.IntentResult;

/** Turns an intent into its result (IntentRouter hands it to its ServiceHost). */
public interface IntentHandler {
    IntentResult handle(Intent intent);
}
