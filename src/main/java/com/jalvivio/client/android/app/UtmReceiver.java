/*
 * Stores install-referrer campaign parameters. The "referrer" extra is split into key=value pairs,
 * and each well-formed pair is saved in the "utm_campaign" shared preferences. A resource check
 * runs first and throws LookupFailure on a mismatch, before any extras are read.
 */
package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.util.ArrayList;

import app.ui.ContextHolder;
import app.ui.LookupFailure;
import app.ui.ResourceCache;
import app.ui.TextRange2;

public class UtmReceiver extends CampaignTrackingReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        ContextHolder contextHolder = applicationContext == null ? null : new ContextHolder(applicationContext);
        if (contextHolder != null) {
            // Integrity check; a mismatch aborts with a failure
            TextRange2 fetchRange = ResourceCache.fetchRange(contextHolder, 0);
            int limit = fetchRange.limit();
            // On a mismatch the exception leaves onReceive here, so no referrer data is stored.
            if (fetchRange.size() != limit) {
                ArrayList details = new ArrayList();
                details.add(fetchRange.message());
                throw new LookupFailure("-1581309667");
            }
        }
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referrer = extras.getString("referrer");
                if (referrer != null) {
                    // Pairs split on "&" and then on "="; only exactly two parts are kept, so
                    // "a=b=c" is dropped, "a=" splits to ["a"] and is dropped, and "=b" stores
                    // under the key "".
                    String[] pairs = referrer.substring(0, referrer.length()).split("&");
                    if (pairs.length > 0) {
                        for (String pair : pairs) {
                            String[] keyValue = pair.split("=");
                            if (keyValue.length == 2) {
                                String key = keyValue[0];
                                String value = keyValue[1];
                                if (key != null) {
                                    switch (key) {
                                        case "utm_content":
                                        case "utm_campaign":
                                        case "utm_term":
                                        case "utm_medium":
                                        case "utm_source":
                                        default:
                                            break;
                                    }
                                    // Every key/value pair of the referrer is stored
                                    try {
                                        // Each pair is applied on its own, so a later duplicate
                                        // key overwrites an earlier one; mode 0 is MODE_PRIVATE.
                                        SharedPreferences.Editor edit = context.getSharedPreferences("utm_campaign", 0).edit();
                                        edit.putString(key, value);
                                        edit.apply();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during parsing, including a null intent, is printed and swallowed, so
            // the broadcast ends normally.
            e.printStackTrace();
        }
    }
}
