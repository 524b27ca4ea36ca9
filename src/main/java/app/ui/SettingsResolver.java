/*
 * Chooses between a local and a remote module version for DynamicModule. It first compares stored
 * min/max pairs read through SettingsStore, a range and a list keyed by the module id length, and
 * reports any mismatch to Checks. It then asks the version source for both versions and records
 * which side to use.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SettingsResolver implements DynamicModule.LoadPolicy {
    SettingsResolver() {
    }

    /**
     * Fails (Checks.fail throws) whenever a stored range or list has differing min and max, then
     * picks a version.
     */
    @Override
    public final DynamicModule.LoadPolicy.Selection select(Context context, String moduleId, DynamicModule.LoadPolicy.VersionSource versions) {
        Context rangeContext;
        Context listContext = null;
        // With a null context both stored checks are skipped, since no application context can be
        // obtained.
        if (context != null) {
            rangeContext = context.getApplicationContext();
        } else {
            rangeContext = null;
        }
        if (rangeContext != null) {
            PlainRange range = SettingsStore.readRange(rangeContext, 0, 0);
            int rangeMin = range.getMin();
            int rangeMax = range.getMax();
            // Equal min and max mean the stored range is consistent; a difference is reported with
            // code 2.
            if (rangeMax != rangeMin) {
                ValidationFailure rangeFailure = new ValidationFailure(rangeMax, rangeMin, 2);
                Checks.check(-1332444779, rangeFailure);
                Checks.fail(-1332444779, rangeFailure);
            }
        }
        if (context != null) {
            listContext = context.getApplicationContext();
        }
        if (listContext != null) {
            int length = 0;
            // The module id length is the key for the list lookup; a null id uses 0.
            if (moduleId != null) {
                length = moduleId.length();
            }
            ListResult listResult = SettingsStore.readList(listContext, length);
            int listMin = listResult.getMin();
            int listMax = listResult.getMax();
            if (listMax != listMin) {
                // Each value list is joined into one parenthesised string, e.g. primary ["a", "b"]
                // gives "(a, b)" and a null list gives "()".
                List arrayList = new ArrayList();
                List<String> primaryValues = listResult.getPrimaryValues();
                String primaryJoined = "";
                if (primaryValues != null) {
                    Iterator<String> primaryIterator = listResult.getPrimaryValues().iterator();
                    String joined = primaryJoined;
                    while (primaryIterator.hasNext()) {
                        joined = joined + primaryIterator.next();
                        if (primaryIterator.hasNext()) {
                            joined = joined + ", ";
                        }
                    }
                    primaryJoined = joined;
                }
                arrayList.add("(" + primaryJoined + ")");
                String secondaryJoined = "";
                if (listResult.getSecondaryValues() != null) {
                    Iterator secondaryIterator = listResult.getSecondaryValues().iterator();
                    while (secondaryIterator.hasNext()) {
                        secondaryJoined = secondaryJoined + (String) secondaryIterator.next();
                        if (secondaryIterator.hasNext()) {
                            secondaryJoined = secondaryJoined + ", ";
                        }
                    }
                }
                arrayList.add("(" + secondaryJoined + ")");
                // The list mismatch is reported with code 8 and carries both joined strings as
                // details.
                ValidationFailure listFailure = new ValidationFailure(listMax, listMin, 8, arrayList);
                Checks.check(-1332444779, listFailure);
                Checks.fail(-1332444779, listFailure);
            }
        }
        DynamicModule.LoadPolicy.Selection selection = new DynamicModule.LoadPolicy.Selection();
        selection.localVersion = versions.getLocalVersion(context, moduleId);
        // The remote lookup gets false as its flag when a local version exists, and true when the
        // local version is 0.
        if (selection.localVersion != 0) {
            selection.remoteVersion = versions.getRemoteVersion(context, moduleId, false);
        } else {
            selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        }
        // Picks the remote version when it is at least as new as the local one.
        if (selection.localVersion == 0 && selection.remoteVersion == 0) {
            // Both versions 0 gives 0.
            selection.selection = 0;
        } else if (selection.remoteVersion >= selection.localVersion) {
            // A tie also picks remote, e.g. local 3 and remote 3 give 1.
            selection.selection = 1;
        } else {
            // Only a strictly newer local version gets here, e.g. local 5 and remote 2 give -1.
            selection.selection = -1;
        }
        return selection;
    }
}
