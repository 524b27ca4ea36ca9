/*
 * Shows a celebration screen: after a short delay an image rotates and plays a move animation
 * while a confetti piece streams into the container, then the success text and button row appear,
 * and the skip label leaves the screen. onCreate first runs three settings checks, each throwing
 * SettingsException on a mismatch, then sizes views from the display metrics, loads optional fonts
 * and schedules the animation start. The activity is also the FrameProvider for its pieces:
 * nextFrame cycles through the drawable names in confetti_images and flips mirrored after each
 * full pass. Pieces started in the delayed runnable are kept in pieces so onDestroy can cancel
 * their animators.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConfettiActivity extends Activity implements FrameProvider {
	/**
	 * Holds pieces whose endless animators were started; the piece built directly in onCreate is
	 * not added here.
	 */
	private final List<ConfettiView.Piece> pieces = new ArrayList<ConfettiView.Piece>();
	/**
	 * Last scaled bitmap, which nextFrame reuses when getImageResourceId returns -1; it is null
	 * until the first decode.
	 */
	private Bitmap confettiBitmap;
	private ViewGroup container;
	/**
	 * Edge length in pixels of each scaled confetti bitmap, also passed negated to
	 * ConfettiDrawable; nextFrame sets it to 25 whenever mirrored is true.
	 */
	private int confettiSize;
	/**
	 * Dimension values in pixels; createPiece divides them by 1000 before using them as piece
	 * speeds.
	 */
	private int velocitySlow;
	private int velocityNormal;
	private TextView successText;
	Animation moveAnimation;
	/**
	 * Index into confetti_images for the next frame; it wraps to 0 after the last entry.
	 */
	private int imageIndex = 0;
	/**
	 * Flips each time imageIndex wraps.
	 */
	private boolean mirrored = false;
	private Typeface primaryTypeface;
	private Typeface secondaryTypeface;
	private Resources resources;
	/**
	 * Only used to check that the font asset opens; closed right after.
	 */
	private InputStream primaryFontStream;
	private InputStream secondaryFontStream;
	
	LinearLayout llLayout;
	AnimatorSet animatorSet;
	ImageView confettiImage; 

	private TextView skipButton;
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		// Integrity checks; a mismatch aborts start-up
		if (this != null) {
			Context ___context0 = getBaseContext();
			Context ___applicationContext0 = (null != ___context0 ? ___context0.getApplicationContext() : null);
			if (null != ___applicationContext0) {

				// Compares an expected and an actual count for this instance; any difference
				// throws before super.onCreate, so no layout is ever set.
				SettingsStore.CountResult countResult = SettingsStore.loadCount(___applicationContext0, this.hashCode());
				int expected = countResult.getExpected();
				int actual = countResult.getActual();
				if (actual != expected) {
					ValidationFailure validationFailure = new ValidationFailure(actual,expected,128);
					throw new SettingsException("-757219924");
				}
			}
		}
		if (this != null) {
			Context ___context1 = getBaseContext();
			Context ___applicationContext1 = (null != ___context1 ? ___context1.getApplicationContext() : null);
			if (null != ___applicationContext1) {

				// Second check, same rule, with a fixed argument of 0.
				SettingsStore.CountResult countResult = SettingsStore.loadCountFallback(___applicationContext1, 0);
				int expected = countResult.getExpected();
				int actual = countResult.getActual();
				if (actual != expected) {
					ValidationFailure validationFailure = new ValidationFailure(actual,expected,4);
					throw new SettingsException("-757219924");
				}
			}
		}
		if (this != null) {
			Context ___context2 = getBaseContext();
			Context ___applicationContext2 = (null != ___context2 ? ___context2.getApplicationContext() : null);
			if (null != ___applicationContext2) {

				// Passes the number of private app files. On a mismatch, each returned list is
				// joined into a parenthesised, comma-separated string, so [a, b] becomes (a, b),
				// and then the exception is thrown.
				SettingsStore.ListResult listResult = SettingsStore.loadList(___applicationContext2, ___applicationContext2.fileList().length);
				int expected = listResult.getExpected();
				if (listResult.getActual() != expected) {
					java.util.List<String> foundErrors = new java.util.ArrayList<String>();
					String missingErrorMessage = "";
					if (null != listResult.getFirstList()) {
						for (java.util.Iterator<String> it = listResult.getFirstList().iterator(); it.hasNext(); ) {
							missingErrorMessage += it.next();
							if (it.hasNext()) {
								missingErrorMessage += ", ";
							}
						}
					}
					foundErrors.add("(" + missingErrorMessage + ")");
					String extraErrorMessage = "";
					if (null != listResult.getSecondList()) {
						for (java.util.Iterator<String> it = listResult.getSecondList().iterator(); it.hasNext(); ) {
							extraErrorMessage += it.next();
							if (it.hasNext()) {
								extraErrorMessage += ", ";
							}
						}
					}
					foundErrors.add("(" + extraErrorMessage + ")");
					throw new SettingsException("-757219924");
				}
			}
		}
		// Normal setup starts only after all three checks pass.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confetti);
		resources = getResources();
		container = (ViewGroup) findViewById(R.id.container);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		getActionBar().hide();
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;
		// The image gets a quarter of the screen height and 35% of its width; a 1920x1080 screen
		// gives 480 px by 378 px. itemSize is reused below as the success text's top padding, so
		// the text starts below the image.
		int itemSize = (int) (height* 0.25);
		confettiSize = resources.getDimensionPixelSize(R.dimen.big_confetti_size);
		velocitySlow = resources.getDimensionPixelOffset(R.dimen.default_velocity_slow);
		velocityNormal = resources.getDimensionPixelOffset(R.dimen.default_velocity_normal);
		confettiImage =(ImageView) findViewById(R.id.ivconfettiimage);
		confettiImage.getLayoutParams().height = itemSize;
		confettiImage.getLayoutParams().width = (int) (width* 0.35);
		
		findViewById(R.id.pendulum);
		successText = (TextView) findViewById(R.id.tvSuccess);
		 skipButton = (TextView) findViewById(R.id.tvSkip);
		findViewById(R.id.underlineView);
		llLayout = (LinearLayout) findViewById(R.id.llLayout);

		String primary_font = getResources().getString(R.string.primary_font);
		String secondary_font = getResources().getString(R.string.secondary_font);
		// Font streams are opened through a reflectively resolved asset loader
		if (!TextUtils.isEmpty(primary_font)) {
			try {	
				try {
					float maxVolume = AudioTrack.getMaxVolume();
					// Opens the font asset through a method looked up by reflection on the class
					// that ReflectionLoader returns. The catch below unwraps a throwable that has
					// a cause, such as an InvocationTargetException, so the loader's own error
					// surfaces.
					primaryFontStream =  (InputStream) ((Class) ReflectionLoader.load(
						((char)(-16777216 - Color.rgb(0, 0, 0))),
						((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
						((ViewConfiguration.getScrollBarSize() >> 8) + 4)
					)).getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class).invoke(null, getResources().getAssets(), primary_font);

				} catch (Throwable __throw) {
					Throwable ___cause = __throw.getCause();
					if (null != ___cause) {
						throw ___cause;
					} else {
						throw __throw;
					}
				}

				// The stream only proves that the asset opens; the typeface is built separately
				// from the asset path. Exceptions are logged and the default font stays, while
				// other throwables are rethrown unchecked.
				if (primaryFontStream != null) {
					primaryFontStream.close();
					primaryTypeface = Typeface.createFromAsset(getAssets(), primary_font);
					skipButton.setTypeface(primaryTypeface);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			catch (Throwable t) {
				throw rethrow(t);
			}
		}

		if (!TextUtils.isEmpty(secondary_font)) {
			try {	
				try {
					secondaryFontStream =  (InputStream) ((Class) ReflectionLoader.load(
						((char)(TextUtils.getTrimmedLength(""))),
						(TextUtils.getCapsMode("", 0, 0)),
						((android.os.Process.getThreadPriority(0) + 20 >> 6) + 4)
					)).getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class).invoke(null, getResources().getAssets(), secondary_font);

				} catch (Throwable __throw) {
					Throwable ___cause = __throw.getCause();
					if (null != ___cause) {
						throw ___cause;
					} else {
						throw __throw;
					}
				}

				// Same pattern as the primary font; here the result styles the success text
				// instead of the skip label.
				if (secondaryFontStream != null) {
					secondaryFontStream.close();
					secondaryTypeface = Typeface.createFromAsset(getAssets(), secondary_font);
					successText.setTypeface(secondaryTypeface);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			catch (Throwable t) {
				throw rethrow(t);
			}
		}
		// Animation for image rotation
		ObjectAnimator rotation = ObjectAnimator.ofFloat(confettiImage, "rotation", 15f, 0f, -15f, 15f, 0f);
		// Rotation swings from 15 to -15 degrees and back over 2000 ms; it starts in the delayed
		// runnable below.
		animatorSet = new AnimatorSet();
		animatorSet.playTogether(rotation);
		animatorSet.setDuration(2000);
		
		// Adjust success text position
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) successText.getLayoutParams();
		// The top padding equals the image height, which pushes the text below the image.
		successText.setPadding(0, itemSize, 0, 0);
		successText.setLayoutParams(params);
		// The returned piece is discarded; the piece that actually runs is built again inside the
		// runnable.
		createPiece();
		moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
		
		// After 500 ms, shows and animates the image and starts a piece that emits for 3000 ms at
		// rate 0.02.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				
				confettiImage.setVisibility(View.VISIBLE);
				animatorSet.start();
				confettiImage.startAnimation(moveAnimation);
				ConfettiView.Piece piece = createPiece();
				piece.emissionDuration = 3000L;
				piece.emissionRate = 0.02F;
				// The inverse is kept next to the rate: 1 / 0.02 = 50.
				piece.emissionRateInverse = 1.0F / piece.emissionRate;
				ValueAnimator animator = piece.animator;
				// These reset steps cancel any animator, clear the last emission time and move
				// active frames to the recycled pool before emission starts.
				if (animator != null) {
					animator.cancel();
				}
				piece.lastEmissionTime = 0L;
				// Move the frames still on screen back to the recycled pool
				Iterator<Frame> frameIterator = piece.activeFrames.iterator();
				while (frameIterator.hasNext()) {
					Frame frame = frameIterator.next();
					piece.recycledFrames.add(frame);
					frameIterator.remove();
				}
				// Ensures the piece's view sits in parentView, removing it from any other parent
				// first, since a view can have only one parent.
				ViewParent parent = piece.view.getParent();
				if (parent != null) {
					if (parent != piece.parentView) {
						((ViewGroup) parent).removeView(piece.view);
						piece.parentView.addView(piece.view);
					}
				} else {
					piece.parentView.addView(piece.view);
				}
				piece.view.terminated = false;
				piece.emitFrames(0, 0L);
				// A single-value animator with a Long.MAX_VALUE duration acts as an endless tick
				// that feeds the piece's update listener; onDestroy cancels it.
				piece.animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE);
				piece.animator.addUpdateListener(piece);
				piece.animator.start();
				pieces.add(piece);

			}
		}, 500);
		// The text and button row become visible only when the move animation ends.
		moveAnimation.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationEnd(Animation arg0) {
				successText.setVisibility(View.VISIBLE);
				llLayout.setVisibility(View.VISIBLE);

			}
			@Override
			public void onAnimationRepeat(Animation arg0) {
			}
			@Override
			public void onAnimationStart(Animation arg0) {
			}
		});
		// Assign onclick to skipButton
		skipButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Skipping reuses the back behaviour, which finishes the activity.
				onBackPressed();

			}
		});
	}


	@Override
	public Frame nextFrame() {
		// Called by pieces for each new frame. It decodes the drawable named at imageIndex, scales
		// it to a confettiSize square and advances the index. With three names the order is 0, 1,
		// 2; then mirrored flips and 0, 1, 2 repeat at 25 px.
		String[] drawables = resources.getStringArray(R.array.confetti_images);

		BitmapFrame frame = null;
		int drawableRes = getImageResourceId(drawables[imageIndex]);

		if (drawableRes != -1) {
			if (mirrored) {
				confettiSize = 25;
			}

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableRes);
			confettiBitmap = Bitmap.createScaledBitmap(bitmap, confettiSize, confettiSize, false);
			frame = new BitmapFrame(confettiBitmap);
			if (imageIndex == drawables.length-1) {
				imageIndex = 0;
				mirrored = !mirrored;
			} else {
				imageIndex++;
			}
		}

		// Falls back to the previous bitmap when no new one was decoded.
		return frame != null ? frame : new BitmapFrame(confettiBitmap);
	}

	final ConfettiView.Piece createPiece() {
		// Uses the container width as read at this moment; before layout, Android reports 0.
		ConfettiDrawable drawable = new ConfettiDrawable(-confettiSize, container.getWidth(), -confettiSize);
		// The activity is passed as both of the first two arguments.
		ConfettiView.Piece piece = new ConfettiView.Piece(this, this, drawable, container);
		// For example, a 200 px velocity gives 0.2; the vertical deviation reuses the slow value.
		piece.speedX = velocitySlow / 1000f;
		piece.speedY = velocityNormal / 1000f;
		piece.speedDeviationY = velocitySlow / 1000f;
		piece.fadeThreshold = 0.1f;
		piece.fadeThresholdDeviation = 0.09f;
		piece.view.setTouchEnabled(false);
		return piece;
	}


	private int getImageResourceId(String imageString) {
		int id = -1;
		try {
			// Looks up the id by name among drawables; getIdentifier returns 0 for an unknown
			// name, so -1 comes back only if the lookup throws.
			id = getResources().getIdentifier(imageString, "drawable", getPackageName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

	@Override protected void onResume() { if (this != null) {
		// The range check runs before super.onResume and throws on a mismatch.
		SettingsStore.LabeledRange confettiRange = SettingsStore.loadRange(0);
		int expected = confettiRange.getExpected();
		if (confettiRange.getActual() != expected) {
			java.util.List<String> foundErrors = new java.util.ArrayList<String>();
			foundErrors.add(confettiRange.getLabel());
			throw new SettingsException("-1440193785");
		} 
	}
super.onResume(); } 

	@Override public void onBackPressed() { 
		super.onBackPressed(); } 
		@Override public void attachBaseContext(Context newBase) { super.attachBaseContext(newBase); } 
		@Override public Context getApplicationContext() { return super.getApplicationContext(); } 
		@Override public Context getBaseContext() { return super.getBaseContext(); } 
		/**
		 * onPause repeats the onResume range check, with its own message, before super.onPause.
		 */
		@Override public Resources getResources() { return super.getResources(); } @Override protected void onPause() { if (this != null) {  SettingsStore.LabeledRange confettiRange = SettingsStore.loadRange(0);
int expected = confettiRange.getExpected();
if (confettiRange.getActual() != expected) {
java.util.List<String> foundErrors = new java.util.ArrayList<String>();
foundErrors.add(confettiRange.getLabel());
throw new SettingsException("1947630850");
}
 }
super.onPause(); } 

	@Override
	protected void onDestroy() {
		// Cancels the endless animators so their updates stop once the activity is destroyed.
		for (ConfettiView.Piece piece : pieces) {
			if (piece.animator != null) {
				piece.animator.cancel();
			}
		}
		super.onDestroy();
	}

	// Rethrows any throwable unchecked, so errors from the font loader propagate unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
		// RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}

}
