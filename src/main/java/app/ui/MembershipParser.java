/*
 * Reads a membership JSON object into a PlaceholderRecord, choosing which fields to read from a
 * mode value fetched by reflection. parse first invokes a static no-argument method named read on
 * a class returned by ReflectionLoader.read, then invokes a static write method on another loaded
 * class and compares the result with ActivityState.OrderingProvider.OPENDINING. Any throwable
 * raised along the way leaves parse unchecked through sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public final class MembershipParser
{
	public MembershipParser()
	{
	}

	public MembershipParser(DefaultConstructorMarker defaultConstructorMarker)
	{
	}

	public static PlaceholderRecord parse(JSONObject json)
	{
		try
		{
			PlaceholderRecord object = new PlaceholderRecord();

			// Reflective calls are unwrapped so the original cause is rethrown
			try
			{
				((Class<?>) ReflectionLoader.read((char) View.getDefaultSize(0, 0), 17 - (KeyEvent.getMaxKeyCode() >> 16), (TextUtils.indexOf("", '0', 0, 0) + 6))).getMethod("read").invoke(null);
			}
			catch(Throwable e)
			{
				// Method.invoke wraps a failure inside the called method in an
				// InvocationTargetException, so rethrowing getCause surfaces the called method's
				// own exception; the outer throwable is rethrown itself only when it carries no
				// cause.
				Throwable cause = e.getCause();
				if(cause != null)
				{
					throw cause;
				}
				throw e;
			}

			Object mode;
			try
			{
				mode = ((Class<?>) ReflectionLoader.read((char) (ViewConfiguration.getScrollBarSize() >> 8), Color.argb(0, 0, 0, 0) + 17, (TextUtils.indexOf("", "") + 5))).getMethod("write").invoke(null);
			}
			catch(Throwable e)
			{
				Throwable cause = e.getCause();
				if(cause != null)
				{
					throw cause;
				}
				throw e;
			}

			// The comparison uses ==, so mode must be the very same instance as OPENDINING; any
			// other value, null included, takes the else branch.
			if(ActivityState.OrderingProvider.OPENDINING == mode)
			{
				SettingsRecord settingsRecord = new SettingsRecord();
				// optLong and optInt give 0 and optString gives an empty string for a missing key,
				// so absent fields never throw here.
				settingsRecord.id = json.optLong("id");
				settingsRecord.amount = json.optLong("amount");
				settingsRecord.quantityRedeemed = json.optInt("quantity_redeemed");
				settingsRecord.name = json.optString("name");
			}
			else
			{
				json.optBoolean("cancheckbalance");
				json.optLong("id");
				json.optString("label");
				JsonUtils2.instance.parse(json.optJSONObject("membership"));
			}

			return object;
		}
		catch(Throwable e)
		{
			// sneakyThrow never returns normally, so the throw keyword here only ends the method
			// for flow analysis; checked causes leave parse without a throws clause.
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
