package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {

	public PreferenceStore preferencestore;
	private RecordData2 recorddata2;

	private Object orderClient;
	private LinearLayout linearLayout;
	private TextView textView;
	private boolean addedtobasket = false;

	private void addToBasket(final String productID, final List<OrderItem> orderItems) {
		try {
			// abort when the application context checks report a mismatch
			Context baseContext = getBaseContext();
			Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				// Both context checks run before the basket flag is touched. A mismatch throws,
				// and this call sends nothing.
				IntegrityResult result = IntegrityChecker.check(new ContextHolder(applicationContext), 0);
				int expected = result.expectedValue();
				if (result.actualValue() != expected) {
					new ArrayList<>().add(result.describe());
					throw new IntegrityException("-2112749484");
				}
			}

			Context baseContext1 = getBaseContext();
			Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
			if (applicationContext1 != null) {
				ContextCheckResult result = IntegrityChecker.checkContext(applicationContext1, 0);
				int expected = result.expectedValue();
				int actual = result.actualValue();
				if (actual != expected) {
					new MismatchReport(actual, expected, 4);
					throw new IntegrityException("-2112749484");
				}
			}

			// Only the first call on this instance gets past here. The flag is set before any
			// request and is never cleared in this method, so a failed or swallowed request still
			// blocks later calls.
			if (!addedtobasket) {
				addedtobasket = true;

				JSONObject jsonobject = new JSONObject();
				JSONObject productobject = new JSONObject();
				JSONArray productsarray = new JSONArray();
				// A JSONException is swallowed, so the request can go out with a partial or empty
				// payload.
				try {
					productobject.put("productid", productID);
					// A missing preference is sent as an empty string, not omitted.
					productobject.put("quantity", preferencestore.preferences.getString("quantity", ""));
					productobject.put("specialinstructions", getSpecialInstructions());
					productobject.put("recipient", preferencestore.preferences.getString("recipient", ""));

					JSONArray choicearray = new JSONArray();
					// Null entries are skipped. A null list throws here, and that exception
					// reaches rethrow.
					for (OrderItem orderitem : orderItems) {

						if (orderitem == null) {
							continue;
						}

						JSONObject orderobject = new JSONObject();
						orderobject.put("choiceid", orderitem.choiceId);
						orderobject.put("quantity", orderitem.quantity);

						// customfields is always sent as an empty array.
						orderobject.put("customfields", new JSONArray());

						choicearray.put(orderobject);
					}

					productobject.put("choices", choicearray);


					productsarray.put(productobject);
					jsonobject.put("products", productsarray);
				} catch (JSONException err) {
				}


				// A non-empty stored BasketID means the product is added to that basket and the
				// method returns. Otherwise a new basket is created below.
				if (!TextUtils.isEmpty(preferencestore.preferences.getString("BasketID", ""))) { // add to existing basket
					showLoading();
					try {
						Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
						Method time = clazz.getMethod("read");
						time.invoke(null);
					} catch (Throwable t) {
						// Unwrapping the cause rethrows the invoked method's own exception instead
						// of the reflection wrapper, so callers see the real failure type.
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}

					try {
						Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
						Method time = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", ActivityState.Mode.class);
						time.invoke(null, ActivityState.Mode.ACTIVE);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}

					Object object = orderClient;
					String OrderString = preferencestore.preferences.getString("BasketID", "");

					try {
						Class clazz = (Class) ReflectionHelper.loadClass((char) 39692, 22, 5);
						Method time = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, JSONObject.class);
						// The Boolean result is discarded, but the cast still throws if the call
						// returns null or a non-Boolean.
						Object result = time.invoke(object, OrderString, jsonobject);
						((Boolean) result).booleanValue();
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}

					return;
				}

				// otherwise create new basket
				showLoading();
				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
					Method time = clazz.getMethod("read");
					time.invoke(null);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
					Method time = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", ActivityState.Mode.class);
					time.invoke(null, ActivityState.Mode.ACTIVE);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				// serviceID is read before the second context check, so a null recorddata2 fails
				// here first.
				String serviceID = recorddata2.serviceId;
				Context baseContext2 = getBaseContext();
				Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
				if (applicationContext2 != null) {
					IntegrityResult result = IntegrityChecker.check(new ContextHolder(applicationContext2), 0);
					int expected = result.expectedValue();
					if (result.actualValue() != expected) {
						new ArrayList<>().add(result.describe());
						throw new IntegrityException("-264269392");
					}
				}
				// commit() writes synchronously, so the cleared value is stored before the
				// new-basket request starts.
				preferencestore.preferences.edit().putString("mayWeSuggestEnabledStore", "").commit();

				showLoading();
				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
					Method time = clazz.getMethod("read");
					time.invoke(null);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				Object Function;
				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
					Method time = clazz.getMethod("write");
					Function = time.invoke(null);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}
				// When the mode read back is IDLE, the read and the switch to ACTIVE are repeated
				// before the basket is created.
				if (Function == ActivityState.Mode.IDLE) {
					try {
						Class clazz2 = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
						Method time2 = clazz2.getMethod("read");
						time2.invoke(null);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}

					try {
						Class clazz2 = (Class) ReflectionHelper.loadClass((char) 0, 17, 5);
						Method time2 = clazz2.getMethod("MediaBrowserCompat$CustomActionResultReceiver", ActivityState.Mode.class);
						time2.invoke(null, ActivityState.Mode.ACTIVE);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						throw cause != null ? cause : t;
					}
				}

				Object object = orderClient;
				Object token = ((Class) ReflectionHelper.loadClass((char) 65244, 12, 5)).getField("MediaSessionCompat$Token").get(null);

				Context context = this;
				Method time = null;
				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 0, 42, 5);
					time = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				Object mLifecycleOwner = null;
				try {
					mLifecycleOwner = time.invoke(null, context);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}

				try {
					Class clazz = (Class) ReflectionHelper.loadClass((char) 39692, 22, 5);
					Method time2 = clazz.getMethod("write", String.class, String.class, String.class);
					Object result = time2.invoke(object, token, serviceID, mLifecycleOwner);
					((Boolean) result).booleanValue();
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw cause != null ? cause : t;
				}
			}
		} catch (Throwable undeclared) {
			// rethrow lets checked exceptions from the reflective calls escape a method that
			// declares none.
			throw rethrow(undeclared);
		}
	}
}
