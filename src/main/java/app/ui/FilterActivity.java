/*
 * Shows a filter screen with three checkboxes (delivery, online order, pickup), sizes its header
 * and rows as fractions of a stored screen size, and saves the checked states to shared
 * preferences when the apply row is tapped. onCreate runs a series of IntegrityGuard checks, reads
 * the saved screen size and filter flags through PreferenceStore, lays out the views and registers
 * this activity as their click listener. onClick then handles back, reset and apply. Each check
 * compares an expected value with an actual one and throws IntegrityException on a mismatch, which
 * ends the current callback at that point. The flags are read in onCreate under the same keys that
 * apply writes, so reopening the screen shows the last applied state.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterActivity extends SlideMenuActivity implements View.OnClickListener {
  /**
   * Read from preferences under "ScreenWidth" and "ScreenHeight" with a default of 0. Every size
   * and margin below is derived from these two values, so when they are missing every computed
   * dimension becomes 0.
   */
  private int screenWidth;
  private int screenHeight;
  /**
   * Created in onCreate. Its sharedPreferences field is used both to read the screen size and
   * filter flags and, on apply, to write the flags back.
   */
  private PreferenceStore preferences;
  private RelativeLayout slideMenuLayout;
  private ImageView slideMenuImageView;
  private TextView slideMenuTitleTextView;
  private ImageView slideMenuCartImageView;
  private TextView slideMenuResetTextView;
  private ImageView slideMenuFilterImageView;
  private LinearLayout filterContentLayout;
  private RelativeLayout deliveryLayout;
  private CheckBox deliveryCheckBox;
  private RelativeLayout onlineOrderLayout;
  private CheckBox onlineOrderCheckBox;
  private RelativeLayout pickupLayout;
  private CheckBox pickupCheckBox;
  private RelativeLayout applyLayout;
  private ImageView applyImageView;
  private TextView applyTextView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Integrity checks; each one aborts when the reported values differ
    Context baseContext = getBaseContext();
    // The check runs only when a base context exists. A null base context skips it instead of
    // failing.
    Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
    if (applicationContext != null) {
      // A mismatch throws before super.onCreate is reached, so the activity never completes
      // creation.
      IntegrityResult contextResult = IntegrityGuard.checkContext(applicationContext, hashCode());
      int expected = contextResult.getExpectedValue();
      int actual = contextResult.getActualValue();
      if (actual != expected) {
        new IntegrityViolation(actual, expected, 128);
        throw new IntegrityException("-1020853143");
      }
    }

    // The context is fetched again before each check, so every block stands on its own.
    baseContext = getBaseContext();
    applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
    if (applicationContext != null) {
      EnvironmentResult environmentResult = IntegrityGuard.checkEnvironment(new EnvironmentProbe(applicationContext), 0);
      int expected = environmentResult.getExpectedValue();
      if (environmentResult.getActualValue() != expected) {
        new ArrayList<>().add(environmentResult.getFinding());
        throw new IntegrityException("-1020853143");
      }
    }

    baseContext = getBaseContext();
    applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
    if (applicationContext != null) {
      IntegrityResult tokenResult = IntegrityGuard.checkContextToken(applicationContext, -1020853143);
      int expected = tokenResult.getExpectedValue();
      int actual = tokenResult.getActualValue();
      if (actual != expected) {
        new IntegrityViolation(actual, expected, 512);
        throw new IntegrityException("-1020853143");
      }
    }

    baseContext = getBaseContext();
    applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
    if (applicationContext != null) {
      // Passes the number of entries that Context.fileList reports for the app's private files
      // directory.
      FileCheckResult fileResult = IntegrityGuard.checkFiles(applicationContext, applicationContext.fileList().length);
      int expected = fileResult.getExpectedValue();
      if (fileResult.getActualValue() != expected) {
        List<String> fileReport = new ArrayList<>();
        // Joins the names with ", " and wraps the result in parentheses. For example, expected
        // files a and b give "(a, b)", and a null list gives "()".
        String expectedFiles = "";
        if (fileResult.getExpectedFiles() != null) {
          Iterator<String> iterator = fileResult.getExpectedFiles().iterator();
          while (iterator.hasNext()) {
            expectedFiles = expectedFiles + iterator.next();
            if (iterator.hasNext()) {
              expectedFiles = expectedFiles + ", ";
            }
          }
        }
        fileReport.add("(" + expectedFiles + ")");
        String foundFiles = "";
        if (fileResult.getFoundFiles() != null) {
          Iterator<String> iterator = fileResult.getFoundFiles().iterator();
          while (iterator.hasNext()) {
            foundFiles = foundFiles + iterator.next();
            if (iterator.hasNext()) {
              foundFiles = foundFiles + ", ";
            }
          }
        }
        fileReport.add("(" + foundFiles + ")");
        throw new IntegrityException("-1020853143");
      }
    }

    {
      // This check needs no context, so it runs unconditionally inside a bare block.
      RuntimeCheckResult runtimeResult = IntegrityGuard.checkRuntime(0);
      int expected = runtimeResult.getExpectedValue();
      if (runtimeResult.getActualValue() != expected) {
        new ArrayList<>().add(runtimeResult.getFinding());
        throw new IntegrityException("-1020853143");
      }
    }

    // Reached only after all five preceding checks have passed.
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_filter);

    preferences = new PreferenceStore(this);
    screenWidth = preferences.sharedPreferences.getInt("ScreenWidth", 0);
    screenHeight = preferences.sharedPreferences.getInt("ScreenHeight", 0);

    // This environment check repeats after the layout is inflated, with its own exception message,
    // so a failure here is told apart from the earlier ones.
    baseContext = getBaseContext();
    applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
    if (applicationContext != null) {
      EnvironmentResult environmentResult = IntegrityGuard.checkEnvironment(new EnvironmentProbe(applicationContext), 0);
      int expected = environmentResult.getExpectedValue();
      if (environmentResult.getActualValue() != expected) {
        new ArrayList<>().add(environmentResult.getFinding());
        throw new IntegrityException("-717204074");
      }
    }

    // Assign Variables
    slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
    slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
    slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
    slideMenuCartImageView = (ImageView) findViewById(R.id.slideMenuCartImageView);
    slideMenuResetTextView = (TextView) findViewById(R.id.slideMenuResetTextView);
    slideMenuFilterImageView = (ImageView) findViewById(R.id.slideMenuFilterImageView);
    filterContentLayout = (LinearLayout) findViewById(R.id.filterContentLayout);
    deliveryLayout = (RelativeLayout) findViewById(R.id.deliveryLayout);
    findViewById(R.id.deliveryTextView);
    deliveryCheckBox = (CheckBox) findViewById(R.id.deliveryCheckBox);
    findViewById(R.id.deliveryDividerTextView);
    onlineOrderLayout = (RelativeLayout) findViewById(R.id.onlineOrderLayout);
    findViewById(R.id.onlineOrderTextView);
    onlineOrderCheckBox = (CheckBox) findViewById(R.id.onlineOrderCheckBox);
    findViewById(R.id.onlineOrderDividerTextView);
    pickupLayout = (RelativeLayout) findViewById(R.id.pickupLayout);
    findViewById(R.id.pickupTextView);
    pickupCheckBox = (CheckBox) findViewById(R.id.pickupCheckBox);
    findViewById(R.id.pickupDividerTextView);
    applyLayout = (RelativeLayout) findViewById(R.id.applyLayout);
    applyImageView = (ImageView) findViewById(R.id.applyImageView);
    applyTextView = (TextView) findViewById(R.id.applyTextView);
    // Read from the inflated layout before any text is set in code. It is passed to the reflective
    // call below.
    String applyText = applyTextView.getText().toString();
    // Resolve the tracking class at runtime and register the apply button with it
    try {
      // The class is looked up through ClassResolver. Its first argument depends on the sign of
      // the scroll friction, and the others are computed from TextUtils calls on empty strings.
      // The static RemoteActionCompatParcelizer method is then invoked with the apply text view,
      // its text, "button" and false.
      float scrollFriction = ViewConfiguration.getScrollFriction();
      ((Class<?>) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21900),
          47 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "", 0, 0) + 5))
          .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
          .invoke(null, applyTextView, applyText, "button", false);
    } catch (Throwable e) {
      // Method.invoke wraps errors thrown by the target in InvocationTargetException, so the cause
      // is rethrown to surface the original exception. Throwables without a cause, such as a
      // failed lookup, are rethrown unchanged.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }

    // Set Texts
    slideMenuTitleTextView.setText(getString(R.string.favorites_title_text));
    slideMenuResetTextView.setText(getString(R.string.filter_reset_text));

    // Set Icon
    slideMenuCartImageView.setVisibility(View.VISIBLE);
    slideMenuResetTextView.setVisibility(View.VISIBLE);
    slideMenuFilterImageView.setVisibility(View.GONE);

    {
      RuntimeCheckResult runtimeResult = IntegrityGuard.checkRuntime(0);
      int expected = runtimeResult.getExpectedValue();
      if (runtimeResult.getActualValue() != expected) {
        new ArrayList<>().add(runtimeResult.getFinding());
        throw new IntegrityException("284705455");
      }
    }

    // Setup Screen Dimensions
    LinearLayout.LayoutParams slideMenuParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
    // The cast truncates toward zero. For example, a stored height of 1920 gives 1920 * 0.0899 =
    // 172.6, which becomes 172 px.
    slideMenuParams.height = (int) (screenHeight * 0.0899);
    slideMenuLayout.setLayoutParams(slideMenuParams);

    // Shared margin for most rows and icons. A width of 1080 gives 39.96, which becomes 39 px.
    int iconMarginLeft = (int) (screenWidth * 0.037);

    // With a width of 1080: 66.6 becomes 66 px, used for both width and height to keep the icon
    // square.
    int slideMenuImageSize = (int) (screenWidth * 0.0617);
    RelativeLayout.LayoutParams slideMenuImageParams = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
    slideMenuImageParams.setMargins(iconMarginLeft, 0, iconMarginLeft, 0);
    slideMenuImageParams.width = slideMenuImageSize;
    slideMenuImageParams.height = slideMenuImageSize;
    slideMenuImageView.setLayoutParams(slideMenuImageParams);

    // With a width of 1080: 93.3 becomes 93 px.
    int slideMenuFavoritesIconSize = (int) (screenWidth * 0.0864);
    // Each cast must match the layout type of the view's parent in activity_filter. If the XML
    // changes the parent type, this throws ClassCastException.
    LinearLayout.LayoutParams slideMenuCartImageParams = (LinearLayout.LayoutParams) slideMenuCartImageView.getLayoutParams();
    slideMenuCartImageParams.setMargins(0, 0, iconMarginLeft, 0);
    slideMenuCartImageParams.width = slideMenuFavoritesIconSize;
    slideMenuCartImageParams.height = slideMenuFavoritesIconSize;
    slideMenuCartImageView.setLayoutParams(slideMenuCartImageParams);

    LinearLayout.LayoutParams slideMenuResetImageParams = (LinearLayout.LayoutParams) slideMenuResetTextView.getLayoutParams();
    slideMenuResetImageParams.setMargins(0, 0, iconMarginLeft, 0);
    slideMenuResetTextView.setLayoutParams(slideMenuResetImageParams);

    RelativeLayout.LayoutParams filterContentLayoutParams = (RelativeLayout.LayoutParams) filterContentLayout.getLayoutParams();
    filterContentLayoutParams.setMargins(iconMarginLeft, 0, iconMarginLeft, 0);
    filterContentLayout.setLayoutParams(filterContentLayoutParams);

    // Applied as both the top and bottom margin of each of the three filter rows. A height of 1920
    // gives 28 px.
    int filterSubTitleTopMargin = (int) (screenHeight * 0.0149);
    int filterCheckBoxIconSize = (int) (screenWidth * 0.0864);

    LinearLayout.LayoutParams deliveryLayoutParams = (LinearLayout.LayoutParams) deliveryLayout.getLayoutParams();
    deliveryLayoutParams.setMargins(0, filterSubTitleTopMargin, 0, filterSubTitleTopMargin);
    deliveryLayout.setLayoutParams(deliveryLayoutParams);

    RelativeLayout.LayoutParams deliveryCheckBoxParams = (RelativeLayout.LayoutParams) deliveryCheckBox.getLayoutParams();
    // Integer division halves the margin. With a margin of 39, the result is 19 px to the right of
    // the checkbox.
    deliveryCheckBoxParams.setMargins(0, 0, iconMarginLeft / 2, 0);
    deliveryCheckBoxParams.width = filterCheckBoxIconSize;
    deliveryCheckBoxParams.height = filterCheckBoxIconSize;
    deliveryCheckBox.setLayoutParams(deliveryCheckBoxParams);

    LinearLayout.LayoutParams onlineOrderLayoutParams = (LinearLayout.LayoutParams) onlineOrderLayout.getLayoutParams();
    onlineOrderLayoutParams.setMargins(0, filterSubTitleTopMargin, 0, filterSubTitleTopMargin);
    onlineOrderLayout.setLayoutParams(onlineOrderLayoutParams);

    RelativeLayout.LayoutParams onlineOrderCheckBoxParams = (RelativeLayout.LayoutParams) onlineOrderCheckBox.getLayoutParams();
    onlineOrderCheckBoxParams.setMargins(0, 0, iconMarginLeft / 2, 0);
    onlineOrderCheckBoxParams.width = filterCheckBoxIconSize;
    onlineOrderCheckBoxParams.height = filterCheckBoxIconSize;
    onlineOrderCheckBox.setLayoutParams(onlineOrderCheckBoxParams);

    LinearLayout.LayoutParams pickupLayoutParams = (LinearLayout.LayoutParams) pickupLayout.getLayoutParams();
    pickupLayoutParams.setMargins(0, filterSubTitleTopMargin, 0, filterSubTitleTopMargin);
    pickupLayout.setLayoutParams(pickupLayoutParams);

    RelativeLayout.LayoutParams pickupCheckBoxParams = (RelativeLayout.LayoutParams) pickupCheckBox.getLayoutParams();
    pickupCheckBoxParams.setMargins(0, 0, iconMarginLeft / 2, 0);
    pickupCheckBoxParams.width = filterCheckBoxIconSize;
    pickupCheckBoxParams.height = filterCheckBoxIconSize;
    pickupCheckBox.setLayoutParams(pickupCheckBoxParams);

    // With a height of 1920: 157.6 becomes 157 px.
    int applyChecBoxHeight = (int) (screenHeight * 0.0821);
    RelativeLayout.LayoutParams applyLayoutParams = (RelativeLayout.LayoutParams) applyLayout.getLayoutParams();
    applyLayoutParams.height = applyChecBoxHeight;
    applyLayout.setLayoutParams(applyLayoutParams);

    RelativeLayout.LayoutParams applyImageParams = (RelativeLayout.LayoutParams) applyImageView.getLayoutParams();
    applyImageParams.setMargins(iconMarginLeft, 0, 0, 0);
    applyImageParams.width = filterCheckBoxIconSize;
    applyImageParams.height = filterCheckBoxIconSize;
    applyImageView.setLayoutParams(applyImageParams);

    // Set Click Listeners
    slideMenuImageView.setOnClickListener(this);
    slideMenuCartImageView.setOnClickListener(this);
    slideMenuResetTextView.setOnClickListener(this);
    applyLayout.setOnClickListener(this);

    // Retrive Delivery/Online Order/Pickup filter settings
    if (preferences.sharedPreferences.getBoolean("filterDeliveryEnabled", false)) {
      deliveryCheckBox.setChecked(true);
    } else {
      deliveryCheckBox.setChecked(false);
    }

    if (preferences.sharedPreferences.getBoolean("filterOnlineOrderEnabled", false)) {
      onlineOrderCheckBox.setChecked(true);
    } else {
      onlineOrderCheckBox.setChecked(false);
    }

    if (preferences.sharedPreferences.getBoolean("filterPickupEnabled", false)) {
      pickupCheckBox.setChecked(true);
    } else {
      pickupCheckBox.setChecked(false);
    }
  }

  @Override
  public void onClick(View v) {
    // Ids not listed here fall through without any action.
    switch (v.getId()) {
      case R.id.slideMenuImageView:
        onBackPressed();
        break;
      case R.id.slideMenuCartImageView:
        //cart click
        break;
      // Only the checkboxes change here. Nothing is written to preferences until apply is tapped.
      case R.id.slideMenuResetTextView:
        // Reset all checkbox fields to checked
        deliveryCheckBox.setChecked(true);
        onlineOrderCheckBox.setChecked(true);
        pickupCheckBox.setChecked(true);
        break;
      case R.id.applyLayout:
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
          // Both checks run before any flag is written, so a mismatch leaves the stored filters as
          // they were.
          IntegrityResult stateResult = IntegrityGuard.checkContextState(applicationContext, 0);
          int expected = stateResult.getExpectedValue();
          int actual = stateResult.getActualValue();
          if (actual != expected) {
            new IntegrityViolation(actual, expected, 4);
            throw new IntegrityException("-1285184089");
          }
        }

        RuntimeCheckResult runtimeResult = IntegrityGuard.checkRuntime(0);
        int runtimeExpected = runtimeResult.getExpectedValue();
        if (runtimeResult.getActualValue() != runtimeExpected) {
          new ArrayList<>().add(runtimeResult.getFinding());
          throw new IntegrityException("-1285184089");
        }

        // Each flag is written with its own editor. commit writes synchronously, so the values are
        // stored before finish runs.
        if (deliveryCheckBox.isChecked()) {
          preferences.sharedPreferences.edit().putBoolean("filterDeliveryEnabled", true).commit();
        } else {
          preferences.sharedPreferences.edit().putBoolean("filterDeliveryEnabled", false).commit();
        }

        if (onlineOrderCheckBox.isChecked()) {
          preferences.sharedPreferences.edit().putBoolean("filterOnlineOrderEnabled", true).commit();
        } else {
          preferences.sharedPreferences.edit().putBoolean("filterOnlineOrderEnabled", false).commit();
        }

        if (pickupCheckBox.isChecked()) {
          preferences.sharedPreferences.edit().putBoolean("filterPickupEnabled", true).commit();
        } else {
          preferences.sharedPreferences.edit().putBoolean("filterPickupEnabled", false).commit();
        }
        // Closes the screen after all three flags are stored, so whatever screen comes next reads
        // the updated values.
        finish();
        break;
    }
  }

  /**
   * This override and the three after it only delegate to the superclass. getBaseContext is the
   * method every integrity block calls to reach the application context.
   */
  @Override
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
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
  public void onPause() {
    // The check runs before super.onPause. On a mismatch the exception leaves onPause without
    // calling the superclass.
    Context baseContext = getBaseContext();
    Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
    if (applicationContext != null) {
      EnvironmentResult environmentResult = IntegrityGuard.checkEnvironment(new EnvironmentProbe(applicationContext), 0);
      int expected = environmentResult.getExpectedValue();
      if (environmentResult.getActualValue() != expected) {
        new ArrayList<>().add(environmentResult.getFinding());
        throw new IntegrityException("-628880813");
      }
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    // Resuming runs no integrity check and only delegates.
    super.onResume();
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so any Throwable, including a checked one,
    // escapes without a throws clause. The declared RuntimeException return type lets callers
    // write throw sneakyThrow(e), so the compiler treats that branch as ending.
    throw (T) thrown;
  }
}
