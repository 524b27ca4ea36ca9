/*
 * Shows a support phone number with a button to dial it. onCreate first runs four integrity checks
 * against the application context, and each one throws TamperException when the check's actual
 * value differs from its expected value; only after them does it call the superclass onCreate. It
 * then keeps a gateway object in a static field of a class obtained from ClassResolver, creating
 * one if the field is empty. Next it sizes the views from the base class's screen dimensions,
 * applies fonts from string resources and sets accessibility info through a reflective call.
 * getResources and onPause each run a call-site check before delegating to the superclass.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Screen showing the support phone line with a button to call it.
 */

public class SupportLineActivity extends BaseActivity2 implements OnClickListener {

	/**
	 * Bound in onCreate after setContentView; the call button's own text is the number that
	 * onClick dials.
	 */
	private TextView primarySubtext, secondarySubtext,callButton;
	private ImageView phoneimage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Each check block reads the base context again and skips the check, rather than failing,
		// when it or its application context is null.
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			// Passes this instance's hashCode; a mismatch throws before super.onCreate, so the
			// activity is never initialised.
			CheckResult result = IntegrityCheck.checkInstance(appContext, hashCode());
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new TamperReport(actual, expected, 128);
				throw new TamperException("1412200639");
			}
		}
		
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult result = IntegrityCheck.checkEnvironment(appContext, 0, 0);
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new TamperReport(actual, expected, 2);
				throw new TamperException("1412200639");
			}
		}
		
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult result = IntegrityCheck.checkInstallation(appContext, 0);
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new TamperReport(actual, expected, 4);
				throw new TamperException("1412200639");
			}
		}
		
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			// Passes the number of files in the app's private storage, as returned by fileList().
			FileCheckResult fileResult = IntegrityCheck.checkFiles(appContext, appContext.fileList().length);
			int expected = fileResult.getExpected();
			if (fileResult.getActual() != expected) {
				// Joins each list as "(a, b)": for ["x", "y"] it gives "(x, y)", and a null list
				// gives "()".
				List<String> details = new ArrayList<>();
				String listed = "";
				if (fileResult.getListedFiles() != null) {
					Iterator<String> iterator = fileResult.getListedFiles().iterator();
					while (iterator.hasNext()) {
						listed = listed + iterator.next();
						if (iterator.hasNext()) {
							listed = listed + ", ";
						}
					}
				}
				details.add("(" + listed + ")");
				String found = "";
				if (fileResult.getFoundFiles() != null) {
					Iterator<String> iterator = fileResult.getFoundFiles().iterator();
					while (iterator.hasNext()) {
						found = found + iterator.next();
						if (iterator.hasNext()) {
							found = found + ", ";
						}
					}
				}
				details.add("(" + found + ")");
				throw new TamperException("1412200639");
			}
		}
		
		// Reached only when all four checks above passed or were skipped.
		super.onCreate(savedInstanceState);
		
		 try {
			 
	            // Copies a gateway saved in the instance state back into the static field so that
	            // a recreated activity reuses it.
	            if (savedInstanceState != null && savedInstanceState.containsKey(PackageConstants.EXTRA_GATEWAY)) {
	                PaymentGateway gateway = (PaymentGateway) savedInstanceState.getSerializable(PackageConstants.EXTRA_GATEWAY);
	                ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
	                        .getField("setHideOnContentScrollEnabled").set(null, gateway);
	            }
	           
	            // When the static field is still null, a gateway is built by a static method
	            // taking this context and stored in the field.
	            if (((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
	                    .getField("setHideOnContentScrollEnabled").get(null) == null)
	            {
	                Object obj;
	                try {
	                    obj = ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
	                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class)
	                            .invoke(null, this);
	                } catch (Throwable e) {
	                    // Method.invoke wraps exceptions from the target in
	                    // InvocationTargetException, so the cause is rethrown to surface the
	                    // original error; a throwable with no cause is rethrown itself.
	                    Throwable cause = e.getCause();
	                    if (cause != null)
	                        throw cause;
	                    throw e;
	                }
	                ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
	                        .getField("setHideOnContentScrollEnabled").set(null, obj);
	            }
	        }catch(Throwable e)
	        {
	            // Rethrows checked throwables from the reflective calls without onCreate having to
	            // declare them.
	            throw sneakyThrow(e);
	        }
		
		setContentView(R.layout.activity_support_line);
		
		if(getActionBar()!=null)
		{
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}
		headerView.setVisibility(View.GONE);
		// locked closed
		drawerLayout.setDrawerLockMode(1);
		homeButton.setVisibility(View.VISIBLE);

		// Sizes scale with the screen. For a 1080 width and 1920 height, the image is 378x378, the
		// button height is 108, marginTop is (int)10.692 = 10 and marginSides is (int)20.928 = 20,
		// so the primary subtext gets margins 40, 20, 40, 0.
		int phoneImageWidth = (int)(screenWidth * 0.35);
		int phoneImageHeight = (int)(screenWidth * 0.35);
		int buttonHeight=(int)(screenWidth * 0.1);
		
		int marginTop=(int)(screenWidth * 0.0099);
		int marginSides=(int)(screenHeight * 0.0109);
		
		primarySubtext=(TextView)findViewById(R.id.tvPrimarySubTextValue);
		secondarySubtext=(TextView)findViewById(R.id.tvSecondarySubTextValue);
		callButton=(TextView)findViewById(R.id.tvCallBtn);
		phoneimage=(ImageView)findViewById(R.id.imgphone);
		
		callButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		
		// These casts require the primary, secondary and phone views to sit in a LinearLayout and
		// the call button in a RelativeLayout; a different parent type throws ClassCastException.
		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) primarySubtext.getLayoutParams();
		params1.setMargins(marginSides*2, marginTop*2, marginSides*2, 0);
		primarySubtext.setLayoutParams(params1);
		
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) secondarySubtext.getLayoutParams();
		params2.setMargins(marginSides*4, marginTop*4, marginSides*4, 0);
		secondarySubtext.setLayoutParams(params2);
		
		RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) callButton.getLayoutParams();
		params3.setMargins(marginSides*3, 0, marginSides*3, marginTop*3);
		params3.height=buttonHeight;
		callButton.setLayoutParams(params3);
		
		LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) phoneimage.getLayoutParams();
		params4.setMargins(0, marginTop*5, 0, 0);
		params4.width=phoneImageWidth;
		params4.height=phoneImageHeight;
		phoneimage.setLayoutParams(params4);
		
		Intent intent=getIntent();
		// A missing "title" extra gives null, and the title shows no text.
		titleText.setText(intent.getStringExtra("title"));
		
		String primary_font = getResources().getString(R.string.primary_font);
		String secondary_font = getResources().getString(R.string.secondary_font);
		
		// An empty font resource leaves the default typeface; a failure to load the asset is
		// caught and logged so the screen still builds.
		if (!TextUtils.isEmpty(primary_font)) {
			try {
				Typeface typeFace = Typeface.createFromAsset(getAssets(),
						primary_font);
				callButton.setTypeface(typeFace);
				titleText.setTypeface(typeFace);
				

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if (!TextUtils.isEmpty(secondary_font)) {
			try {
				Typeface typeFace = Typeface.createFromAsset(getAssets(),
						secondary_font);
				primarySubtext.setTypeface(typeFace);
				secondarySubtext.setTypeface(typeFace);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String content_desc_call = getResources().getString(
				R.string.ada_subscription_supportline_callbutton_label);
		// Passes the call button, its label, "button" and false to a static method of the resolved
		// class, unwrapping any invocation error as above.
		try {
			((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
					.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
							String.class, boolean.class)
					.invoke(null, callButton, content_desc_call, "button", false);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null)
				throw sneakyThrow(cause);
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvCallBtn:
			// The trimmed button text becomes the URI, for example " 555 1234 " gives "tel:555
			// 1234".
			String dd = "tel:" + callButton.getText().toString()
					.trim();
			// Empty or whitespace-only text shows a toast instead of starting an intent.
			if (callButton.getText().toString().trim().length() > 0
					&& callButton.getText().toString() != null) {
				// Passes the tel: URI to whichever activity handles viewing it.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(dd));
				startActivity(intent);
			} else {
				Toast.makeText(getApplicationContext(),
						"Number not found", Toast.LENGTH_SHORT).show();
			}
			break;

		// Both home button ids are handled the same way.
		case R.id.homeButton:
		case R.id.base_home_button: // the base's home button, which this screen shows
			// Resets the base class's selectedMenuIndex to -1 before passing this activity to the
			// resolved static method.
			selectedMenuIndex = -1;

			try {
				((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
						.invoke(null, this);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw sneakyThrow(cause);
				throw sneakyThrow(e);
			}

			break;
		}
	}

	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	/**
	 * Each integrity check calls this; like the neighbouring overrides, it only delegates to the
	 * superclass.
	 */
	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		// Runs on every resource lookup, including those in onCreate, and throws on a mismatch
		// before any Resources object is returned.
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult result = IntegrityCheck.checkCallSite(appContext, -947079862);
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new TamperReport(actual, expected, 512);
				throw new TamperException("-947079862");
			}
		}
		return super.getResources();
	}

	@Override
	public void onPause() {
		// A mismatch throws before the superclass pause handling runs.
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult result = IntegrityCheck.checkCallSite(appContext, -1526697723);
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new TamperReport(actual, expected, 512);
				throw new TamperException("-1526697723");
			}
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged. The
		// RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
		// sees the path end; the method never returns.
		throw (T) thrown;
	}
}
