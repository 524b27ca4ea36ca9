/*
 * Process-wide SDK settings kept in static fields: init stores the application Context and headers
 * provider, and the static getters read them back. getPackageName, getUserAgent and getAndroidId
 * dereference the stored context, so init must run before them or they throw NullPointerException.
 * The user agent is built once and then cached. The Android ID is cached once it is non-empty.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public final class SdkConfig {

	private static ApiEnvironment environment = ApiEnvironment.PRODUCTION;
	private static String userAgent           = null;
	private static String androidId           = null;

	private static HeadersProvider headersProvider = null;
	private static Context         appContext      = null;
	private static SdkConfig       instance        = null;
	/**
	 * The versionName is cut to 10 characters, and "?" is used when it is null. For example,
	 * package com.x with version 1.2.3, versionCode 45 and Android 13 gives "com.x/1.2.3-45
	 * Android Android/13 VendorSDK/3.2.2".
	 */
	public static String getUserAgent()
	{
		if( userAgent == null ) {
			try {
				PackageInfo appinfo = appContext.getPackageManager().getPackageInfo( appContext.getPackageName(), 0 );
				userAgent = String.format( "%s/%s-%d Android Android/%s VendorSDK/%s",appinfo.packageName, appinfo.versionName == null ? "?" : appinfo.versionName.substring( 0, Math.min( appinfo.versionName.length(), 10 ) ), appinfo.versionCode, Build.VERSION.RELEASE, "3.2.2" );
			}
			catch( PackageManager.NameNotFoundException e ) {
				e.printStackTrace();
				// The fallback is cached like a real value, so a failed package lookup is not
				// retried on later calls.
				userAgent = "?/?-? Android Android/? VendorSDK/0.0.1";
			}
		}
		return userAgent;
	}




	/**
	 * The constructor writes static fields, so each init call replaces the context and provider
	 * for every caller.
	 */
	private SdkConfig( Context context, HeadersProvider provider )
	{
		appContext     = context;
		headersProvider = provider;
	}

	public static ApiEnvironment getEnvironment()
	{
		return environment;
	}


	public static void init( Context context, HeadersProvider headersProvider )
	{
		instance = new SdkConfig( context, headersProvider );
	}


	public static Context getContext()
	{
		return appContext;
	}

	public static String getPackageName()
	{
		return appContext.getPackageName();
	}


	public static SdkConfig getInstance()
	{
		return instance;
	}


	public static String getAndroidId()
	{
		// The ID is queried again whenever it is null or empty, so a missing ID means a settings
		// lookup on every call.
		if( androidId == null || androidId.isEmpty() ) {
			androidId = Settings.Secure.getString( appContext.getContentResolver(), Settings.Secure.ANDROID_ID );
		}
		return androidId;
	}

	public static HeadersProvider getHeadersProvider()
	{
		return headersProvider;
	}

}
