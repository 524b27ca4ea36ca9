/*
 * Builds a survey prompt screen on top of BaseActivity2. onCreate first runs a series of
 * SettingsStore checks, then inflates the survey layout into the inherited contentContainer, sizes
 * the image, message and button from screen dimensions, and wires the close and take-survey
 * buttons. Screen sizes and font streams come from static methods on classes that ClassResolver
 * resolves at runtime; these methods are called by reflection, and sneakyThrow unwraps their
 * failures. Each check compares an expected and an actual value and throws SettingsException on a
 * mismatch, so the checks placed before super.onCreate stop the activity before any view exists.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SurveyHomeActivity3 extends BaseActivity2 {
	Button takeSurveyButton;
	private TextView messageView;
	private TextView descriptionView;
	
	/**
	 * Each stream is closed right after it is opened. A stream only signals by being non-null that
	 * its font asset can be loaded; the Typeface itself is built separately from the asset name.
	 */
	private InputStream primaryFontStream;
	private InputStream secondaryFontStream;
	private InputStream headerFontStream;
	
	/**
	 * headerTypeface stays null unless useCustomFont is set, a header font name is present and its
	 * stream loads.
	 */
	private Typeface primaryTypeface;
	private Typeface secondaryTypeface;
	private Typeface headerTypeface;

	
	@Override
	@SuppressWarnings("unchecked")
	public void onCreate(Bundle savedInstanceState) {
		// The activity's own hashCode is the count given to readCount, and the expected and actual
		// values in the result must match.
		int count = hashCode();
		Context ctx2 = getBaseContext();
		Context ctx = null;
		// When the base context or its application context is null, the check below is skipped
		// instead of failing. The same lookup is repeated before every context-based check.
		if (ctx2 != null) {
			ctx = ctx2.getApplicationContext();
		}
		if (ctx != null) {
			CountResult r = SettingsStore.readCount(ctx, count);
			int x1 = r.getExpected();
			int x2 = r.getActual();
			if (x2 != x1) {
				new ValidationFailure(x2, x1, 128);
				throw new SettingsException("1990240001");
			}
		}
		ctx2 = getBaseContext();
		ctx = null;
		if (ctx2 != null) {
			ctx = ctx2.getApplicationContext();
		}
		if (ctx != null) {
			CountResult r = SettingsStore.writeCount(ctx, 1990240001);
			int x1 = r.getExpected();
			int x2 = r.getActual();
			if (x2 != x1) {
				new ValidationFailure(x2, x1, 512);
				throw new SettingsException("1990240001");
			}
		}
		ctx2 = getBaseContext();
		ctx = null;
		if (ctx2 != null) {
			ctx = ctx2.getApplicationContext();
		}

		if (ctx != null) {
			// The count of the app's private files from Context.fileList is the argument for this
			// check.
			int multiple = ctx.fileList().length;
			ListResult r = SettingsStore.readFileList(ctx, multiple);
			int x1 = r.getExpected();
			int x2 = r.getActual();
			if (x2 != x1) {
				// On a mismatch each list is joined into a parenthesized, comma-separated string
				// before the throw, so ["a","b"] gives "(a, b)" and a null list gives "()".
				List messages = new ArrayList();

				String s1 = "";
				if (r.getFirstList() != null) {
					for (Iterator<String> it = r.getFirstList().iterator(); it.hasNext(); ) {
						s1 += it.next();
						if (it.hasNext()) {
							s1 += ", ";
						}
					}
				}

				s1 = "(" + s1 + ")";
				messages.add(s1);

				s1 = "";
				if (r.getSecondList() != null) {
					for (Iterator<String> it = r.getSecondList().iterator(); it.hasNext(); ) {
						s1 += it.next();
						if (it.hasNext()) {
							s1 += ", ";
						}
					}
				}

				s1 = "(" + s1 + ")";
				messages.add(s1);

				throw new SettingsException("1990240001");
			}
		}
		// The inherited views used below, such as contentContainer, drawerLayout, closeButton,
		// headerView and titleView, are touched only after this call.
		super.onCreate(savedInstanceState);
		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflator.inflate(R.layout.activity_survey_home_design1,
				null, false);
		// Index 0 places the survey view before any children the container already holds.
		contentContainer.addView(view, 0);
		ImageView imgSurvey = (ImageView) findViewById(R.id.imgSurvey);
		messageView = (TextView) view.findViewById(R.id.tvSurveyMessage);
		descriptionView = (TextView) view
				.findViewById(R.id.tvSurveyDescription);
		TextView touchToCancel = (TextView) view
				.findViewById(R.id.tvSurveyNotNow);
		takeSurveyButton = (Button) view.findViewById(R.id.btnTakesurvey);

		// 1 locks the drawer closed
		drawerLayout.setDrawerLockMode(1);

		closeButton.setVisibility(View.VISIBLE);

		if (getActionBar() != null) {
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.transparent_color)));
		}

		headerView.setVisibility(View.GONE);

		Intent intent = getIntent();
		// A "title" extra replaces the default design1 page title.
		if (intent.getStringExtra("title") != null) {

			titleView.setText(intent
					.getStringExtra("title"));
		} else {
			titleView.setText(getResources().getString(
					R.string.survey_page_title_design1));
		}

		descriptionView.setVisibility(View.GONE);
		touchToCancel.setVisibility(View.GONE);

		// Both values are truncated fractions of the inherited screen size: a width of 1080 gives
		// 16 and a height of 1920 gives 17. They serve as units for the margins below.
		int paddingLeftRight = (int) (0.0153 * screenWidth);
		int paddingTopBottom = (int) (0.0089 * screenHeight);

		// Screen dimensions are read through a class resolved at runtime
		int width;
		try {
			Object[] args = {this, "ScreenWidth"};
			width = (Integer) ((Class<?>) ClassResolver.resolve(
					(char) (21901 - (ViewConfiguration.getLongPressTimeout() >> 16)),
					46 - ImageFormat.getBitsPerPixel(0),
					TextUtils.lastIndexOf("", '0', 0, 0) + 6))
					.getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
					.invoke(null, args);
		} catch (Throwable e) {
			// Method.invoke wraps exceptions from the target in InvocationTargetException, so the
			// cause is rethrown when present to surface the original error.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
		int height;
		try {
			Object[] args = {this, "ScreenHeight"};
			char classKey = (char) (View.getDefaultSize(0, 0) + 21901);
			float maxVolume = AudioTrack.getMaxVolume();
			long uptimeMillis = SystemClock.uptimeMillis();
			height = (Integer) ((Class<?>) ClassResolver.resolve(classKey,
					(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
					6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
					.getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
					.invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}

		((LinearLayout.LayoutParams) (imgSurvey.getLayoutParams())).width = ((int) (0.04 * width)) * 10;
		((LinearLayout.LayoutParams) (imgSurvey.getLayoutParams())).height = ((int) (0.02 * height)) * 10;
		// The params were mutated in place. Passing them back through setLayoutParams makes the
		// view lay out again with the new size.
		imgSurvey.setLayoutParams(imgSurvey.getLayoutParams());

		((LinearLayout.LayoutParams) (messageView.getLayoutParams())).setMargins(
				paddingLeftRight * 5, paddingTopBottom * 8, paddingLeftRight * 5,
				paddingTopBottom * 2);
		messageView.setLayoutParams(messageView.getLayoutParams());

		((LinearLayout.LayoutParams) (takeSurveyButton.getLayoutParams())).setMargins(
				paddingLeftRight * 5, 0, paddingLeftRight * 5, 0);

		((LinearLayout.LayoutParams) (takeSurveyButton.getLayoutParams())).height = paddingLeftRight * 8;
		takeSurveyButton.setLayoutParams(takeSurveyButton.getLayoutParams());
		takeSurveyButton.setText(getResources().getString(
				R.string.close_survey_text));
		ctx2 = getBaseContext();
		ctx = null;
		if (ctx2 != null) {
			ctx = ctx2.getApplicationContext();
		}
		if (ctx != null) {
			// This is a second writeCount check with a different argument. It runs after the
			// layout setup, so a mismatch here still aborts onCreate.
			CountResult r = SettingsStore.writeCount(ctx, 907523541);
			int x1 = r.getExpected();
			int x2 = r.getActual();
			if (x2 != x1) {
				new ValidationFailure(x2, x1, 512);
				throw new SettingsException("907523541");
			}
		}
		{
			// readLabeled takes no context, so this check runs even when no application context
			// was found.
			LabeledRange r = SettingsStore.readLabeled(0);
			int x1 = r.getExpected();
			int x2 = r.getActual();
			if (x2 != x1) {
				List messages = new ArrayList();

				messages.add(r.getLabel());

				throw new SettingsException("907523541");
			}
		}
		// Any extras at all, even a bundle holding only "title", switch the message to the error
		// text.
		if (getIntent().getExtras() != null) {
			messageView.setText(getResources().getString(
					R.string.survey_error_text));
		}

		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The menu selection is cleared before a static method on a runtime-resolved class
				// is invoked with this activity.
				selectedMenuIndex = -1;
				try {
					Object[] args = {SurveyHomeActivity3.this};
					((Class<?>) ClassResolver.resolve(
							(char) (21901 - View.MeasureSpec.getSize(0)),
							(ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
							View.resolveSizeAndState(0, 0, 0) + 5))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
			}
		});

		takeSurveyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The button is restyled and CardActivity is started with FLAG_ACTIVITY_CLEAR_TOP.
				// If CardActivity is already in the task, the activities above it are removed, and
				// finish removes this screen.
				takeSurveyButton
						.setBackgroundResource(R.drawable.activity_survey_curve_button);
				takeSurveyButton
						.setTextColor(getResources().getColor(
								R.color.high_contrast_color));

				Intent intent = new Intent(SurveyHomeActivity3.this,
						CardActivity.class);

				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});

		String headerFontName = getResources().getString(R.string.header_font);
		String primaryFontName = getResources().getString(
				R.string.primary_font);
		String secondaryFontName = getResources().getString(
				R.string.secondary_font);

		AssetManager assetManager = getResources().getAssets();
		// A null or empty font name skips this block.
		if (!TextUtils.isEmpty(primaryFontName)) {
			try {
				// The inner catch rethrows. The outer catch prints any Exception, including one
				// from the reflective call, and lets the later font blocks still run; an Error
				// propagates out of onCreate.
				try {
					Object[] args = {assetManager, primaryFontName};
					primaryFontStream = (InputStream) ((Class<?>) ClassResolver.resolve(
							(char) (ViewConfiguration.getEdgeSlop() >> 16),
							Gravity.getAbsoluteGravity(0, 0),
							4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
							.getMethod("IconCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
				// The typeface is created only when the reflective call returned a stream.
				if (primaryFontStream != null) {
					primaryFontStream.close();
					primaryTypeface = Typeface.createFromAsset(getAssets(),
							primaryFontName);
					ctx2 = getBaseContext();
					ctx = null;
					if (ctx2 != null) {
						ctx = ctx2.getApplicationContext();
					}

					if (ctx != null) {
						CountResult r = SettingsStore.readStoredCount(ctx, 0);
						int x1 = r.getExpected();
						int x2 = r.getActual();
						if (x2 != x1) {
							new ValidationFailure(x2, x1, 4);
							throw new SettingsException("1939369651");
						}
					}
					{
						LabeledRange r = SettingsStore.readLabeled(0);
						int x1 = r.getExpected();
						int x2 = r.getActual();
						if (x2 != x1) {
							List messages = new ArrayList();

							messages.add(r.getLabel());

							throw new SettingsException("1939369651");
						}
					}
					// Whatever this branch picks, the line after it leaves the title with the
					// primary typeface. Only the header block further down can replace it.
					if (useCustomFont) {
						titleView.setTypeface(headerTypeface);
					} else {
						titleView.setTypeface(primaryTypeface);
					}
					titleView.setTypeface(primaryTypeface);
					takeSurveyButton.setTypeface(primaryTypeface);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (!TextUtils.isEmpty(secondaryFontName)) {
			try {
				try {
					Object[] args = {assetManager, secondaryFontName};
					long elapsedRealtime = SystemClock.elapsedRealtime();
					char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
					int defaultSize = View.getDefaultSize(0, 0);
					float maxVolume = AudioTrack.getMaxVolume();
					secondaryFontStream = (InputStream) ((Class<?>) ClassResolver.resolve(classKey,
							defaultSize,
							(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
							.getMethod("IconCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}

				// The description view is hidden but still receives the secondary typeface.
				if (secondaryFontStream != null) {
					secondaryFontStream.close();
					secondaryTypeface = Typeface.createFromAsset(getAssets(),
							secondaryFontName);
					ctx2 = getBaseContext();
					ctx = null;
					if (ctx2 != null) {
						ctx = ctx2.getApplicationContext();
					}
					if (ctx != null) {
						CountResult r = SettingsStore.readStoredCount(ctx, 0);
						int x1 = r.getExpected();
						int x2 = r.getActual();
						if (x2 != x1) {
							new ValidationFailure(x2, x1, 4);
							throw new SettingsException("1673247959");
						}
					}
					messageView.setTypeface(secondaryTypeface);
					descriptionView.setTypeface(secondaryTypeface);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The header font loads only when useCustomFont is set. On success it replaces the title
		// typeface chosen in the primary block, so this block must run after that one.
		if (useCustomFont && !TextUtils.isEmpty(headerFontName)) {
			try {

				try {
					Object[] args = {assetManager, headerFontName};
					headerFontStream = (InputStream) ((Class<?>) ClassResolver.resolve(
							(char) (-1 - MotionEvent.axisFromString("")),
							View.MeasureSpec.makeMeasureSpec(0, 0),
							4 - Color.blue(0)))
							.getMethod("IconCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}

				if (headerFontStream != null) {
					headerFontStream.close();
					headerTypeface = Typeface.createFromAsset(getAssets(),
							headerFontName);
					titleView.setTypeface(headerTypeface);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * These overrides only delegate to the superclass.
	 */
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onPause() {
		// This check runs before super.onPause, so a mismatch throws before the base class handles
		// the pause. The context is passed wrapped in a ContextHolder.
		Context context = null;
		Context baseContext = getBaseContext();
		if (baseContext != null) {
			context = baseContext.getApplicationContext();
		}
		if (context != null) {
			TextRange2 r = SettingsStore.readRange(new ContextHolder(context), 0);
			int expected = r.getExpected();
			if (r.getActual() != expected) {
				List messages = new ArrayList();

				messages.add(r.getText());

				throw new SettingsException("-42422101");
			}
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so a checked exception passes without a throws
		// clause. The RuntimeException return type lets callers write "throw sneakyThrow(...)" to
		// end a branch.
		throw (T) thrown;
	}
}
