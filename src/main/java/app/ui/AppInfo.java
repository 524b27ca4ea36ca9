/*
 * Holds four app-identity strings (name, version, id and installer id) as one kind of hit data.
 * mergeInto casts its target to AppInfo and copies only the non-empty values, so a merge never
 * blanks fields the target already holds. toString puts the four values in a map keyed by field
 * name and hands it to the inherited format helper. getUserAgent is a separate static helper for
 * the web view's default user agent.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo extends HitData {
    // The system web view's default user agent for the context.
    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    private String appInstallerId;
    private String appVersion;
    private String appId;
    private String appName;

    /**
     * TextUtils.isEmpty treats null and "" alike, so a source appName of "" leaves the target's
     * appName as it was, while "Foo" replaces it.
     */
    public final void copyNonEmptyTo(AppInfo appInfo) {
        if (!TextUtils.isEmpty(this.appName)) {
            appInfo.appName = this.appName;
        }
        if (!TextUtils.isEmpty(this.appVersion)) {
            appInfo.appVersion = this.appVersion;
        }
        if (!TextUtils.isEmpty(this.appId)) {
            appInfo.appId = this.appId;
        }
        if (!TextUtils.isEmpty(this.appInstallerId)) {
            appInfo.appInstallerId = this.appInstallerId;
        }
    }

    @Override
    public final String toString() {
        // Null values are stored as well, so the formatted text receives all four keys.
        Map hashMap = new HashMap();
        hashMap.put("appName", this.appName);
        hashMap.put("appVersion", this.appVersion);
        hashMap.put("appId", this.appId);
        hashMap.put("appInstallerId", this.appInstallerId);
        return format(hashMap);
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String str) {
        this.appVersion = str;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String str) {
        this.appId = str;
    }

    public final String getAppInstallerId() {
        return this.appInstallerId;
    }

    public final void setAppInstallerId(String str) {
        this.appInstallerId = str;
    }

    @Override
    public final void mergeInto(HitData target) {
        // A target of any other HitData subtype throws ClassCastException here.
        copyNonEmptyTo((AppInfo) target);
    }
}
