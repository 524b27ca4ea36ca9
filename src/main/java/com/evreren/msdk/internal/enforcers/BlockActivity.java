/*
 * Hosts a block screen that is opened from a response body and runs four consistency checks before
 * it lets itself be created. Each check asks ResourceCache for a range and throws LookupFailure
 * when its start and end differ, so any mismatch stops onCreate before the base class runs. Only
 * when all four pass does it delegate to BaseActivity.onCreate, reporting any exception from that
 * call instead of letting it escape. The remaining overrides forward unchanged to the superclass.
 */
package com.evreren.msdk.internal.enforcers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.ActivityHook;
import app.ui.AppContext;
import app.ui.BaseActivity;
import app.ui.IntRange;
import app.ui.IntegrityFailure;
import app.ui.ListRange;
import app.ui.LookupFailure;
import app.ui.ResourceCache;
import app.ui.ResponseData;

public class BlockActivity extends BaseActivity {

    /**
     * Ties the given hook to BlockActivity specifically by passing this class to
     * BaseActivity.register along with it.
     */
    public static void register(ActivityHook activityHandler) {
        BaseActivity.register(activityHandler, BlockActivity.class);
    }

    /** Opens the block screen for a block answer, with its body in the "page" extra. */
    public static void IconCompatParcelizer(ResponseData responseData) {
        // The context comes from AppContext rather than from an Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is added: Android requires that flag when an activity is started
        // from a non-activity context.
        Context context = AppContext.getInstance().context;
        context.startActivity(new Intent(context, BlockActivity.class).putExtra("page", responseData.body)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * This and the following overrides only call the superclass, so behaviour matches
     * BaseActivity.
     */
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public Resources getResources() {
        return super.getResources();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each check throws when the two values it reports differ.
        Context baseContext = this.getBaseContext();
        // The application context is taken from the base context; if the base context is null,
        // context stays null and this first check is skipped entirely.
        Context context = baseContext != null ? baseContext.getApplicationContext() : null;
        if (context != null) {
            // The first check is keyed by this instance's hashCode, so two BlockActivity instances
            // can get different ranges.
            IntRange range = ResourceCache.lookup(context, this.hashCode());
            int start = range.getStart();
            int end = range.getEnd();
            if (end != start) {
                new IntegrityFailure(end, start, 128);
                throw new LookupFailure("-469441277");
            }
        }
        Context baseContext2 = this.getBaseContext();
        Context context2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (context2 != null) {
            // The second check uses the same null guard as the first but passes fixed zero
            // arguments.
            IntRange range2 = ResourceCache.resolve(context2, 0, 0);
            int start = range2.getStart();
            int end = range2.getEnd();
            if (end != start) {
                new IntegrityFailure(end, start, 2);
                throw new LookupFailure("-469441277");
            }
        }
        Context baseContext3 = this.getBaseContext();
        Context context3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
        if (context3 != null) {
            // The third check passes a single fixed zero.
            IntRange range3 = ResourceCache.fetch(context3, 0);
            int start = range3.getStart();
            int end = range3.getEnd();
            if (end != start) {
                new IntegrityFailure(end, start, 4);
                throw new LookupFailure("-469441277");
            }
        }
        Context baseContext4 = this.getBaseContext();
        Context context4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
        if (context4 != null) {
            // The fourth check passes the number of files in the app's private files directory,
            // for example 3 when fileList() returns three names.
            ListRange listRange = ResourceCache.fetchList(context4, context4.fileList().length);
            int start = listRange.getStart();
            if (listRange.getEnd() != start) {
                // Each side's strings are joined with ", " and wrapped in parentheses, so a
                // primary list of x and y becomes "(x, y)" and a null list becomes "()".
                List<String> list = new ArrayList<>();
                StringBuilder primaryText = new StringBuilder();
                if (listRange.getPrimary() != null) {
                    Iterator<String> iterator = listRange.getPrimary().iterator();
                    while (iterator.hasNext()) {
                        primaryText.append(iterator.next());
                        if (iterator.hasNext()) {
                            primaryText.append(", ");
                        }
                    }
                }
                list.add("(" + primaryText + ")");
                StringBuilder secondaryText = new StringBuilder();
                if (listRange.getSecondary() != null) {
                    Iterator<String> iterator2 = listRange.getSecondary().iterator();
                    while (iterator2.hasNext()) {
                        secondaryText.append(iterator2.next());
                        if (iterator2.hasNext()) {
                            secondaryText.append(", ");
                        }
                    }
                }
                list.add("(" + secondaryText + ")");
                throw new LookupFailure("-469441277");
            }
        }
        // Reached only after all four checks pass or are skipped; an exception from the base
        // onCreate goes to the error reporter and does not propagate out of this method.
        try {
            super.onCreate(bundle);
        } catch (Exception ex) {
            AppContext.getErrorReporter().report(ex);
        }
    }
}
