package com.jalvivio.client.android.app.activity;

import app.ui.Payload;
import app.ui.Reporter;
import app.ui.ResultEvent;
import app.ui.ResultListener;

final class Splash_Screen$3 implements ResultListener<Payload> {
    @Override
    public final void onResult(ResultEvent<Payload> event) {
        // Failed events are dropped silently, and a success with null data reports nothing.
        if (!event.isSuccess()) {
            return;
        }

        Payload data = event.getData();
        if (data != null) {
            Reporter.report(data.getText());
        }
    }
}
