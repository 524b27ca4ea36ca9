/*
 * Shows a modal dialog that cannot be cancelled, in one of four layouts, and reports which button
 * was pressed to a callback. A show overload stores the texts in an argument Bundle, sets the
 * static instance, hostActivity, listener and showing fields, and submits the fragment. The
 * framework then calls onAttach, which copies the static listener, and onCreateView, which reads
 * the Bundle, picks the visible sections, and applies fonts, theme colours, text and accessibility
 * labels. onStart sizes and dims the window, onClick passes the button id and dialog to the
 * callback, and onDismiss or onCancel clears showing. A show overload must run before any instance
 * builds its view, because onCreateView loads fonts through hostActivity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;

public final class ModelDialog
  extends DialogFragment
  implements View.OnClickListener
{
  /**
   * Static state shared by every instance. Each show() overwrites it; each dialog keeps the
   * listener that was current when it was attached.
   */
  public static ModelDialog instance;
  /**
   * True from a successful show() until the dialog is dismissed or cancelled. It is set right
   * after the transaction is submitted, so it can be true before the view exists.
   */
  public static boolean showing = false;
  private Activity context;
  private String headText;
  private TextView headView;
  /**
   * Holds the activity of the latest show() call. onCreateView creates typefaces from its assets.
   */
  public static Activity hostActivity = null;
  public static DialogResultCallback listener;
  private LinearLayout modalContainer;
  private String buttonText;
  private TextView bodyView;
  private String contentText;
  private Button okButton;
  private Button yesButton;
  private Button noButton;
  private String actionLeftText;
  private String actionRightText;
  private LinearLayout confirmLayout;
  private LinearLayout defaultLayout;
  /**
   * Both font passes in onCreateView use this field. Each pass overwrites it and closes it
   * straight after the null check.
   */
  private InputStream fontStream;
  private Typeface typeface;
  private String customButtonText;
  private DialogType dialogType;
  private View rootView;
  /**
   * Copy of the static listener taken in onAttach. A later show() that replaces the static
   * listener therefore does not redirect this dialog's clicks.
   */
  private DialogResultCallback resultListener;
  /**
   * Only the eight-argument show() assigns this and nothing clears it. A "subscription" value
   * stays in force for every later dialog until that overload runs again with another value.
   */
  public static String productType;
  
  /**
   * ALERTCONFIRMATION shows the two-button row with the header. ALERTDELETE shows the two-button
   * row without the header. ALERTTITLE shows the single-button row with the header. ALERT, null or
   * any other value falls to the final else and shows the single-button row without the header.
   */
  public enum DialogType
  {
    ALERT, 
    ALERTTITLE, 
    ALERTCONFIRMATION, 
    ALERTDELETE;
    
    private DialogType() {} }
  
  public ModelDialog() {}
  
  /**
   * Reads the Bundle written by a show overload and switches sections by dialogType. It then
   * applies fonts, colours, text, accessibility labels and click handlers in that order before
   * returning the inflated root.
   */
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    rootView = inflater.inflate(R.layout.dialogfragment, container, false);
    defaultLayout = ((LinearLayout)rootView.findViewById(R.id.default_layout));
    confirmLayout = ((LinearLayout)rootView.findViewById(R.id.confirm_layout));
    okButton = ((Button)rootView.findViewById(R.id.okButton));
    yesButton = ((Button)rootView.findViewById(R.id.confirm_yes_btn));
    noButton = ((Button)rootView.findViewById(R.id.confirm_no_btn));
    modalContainer = ((LinearLayout)rootView.findViewById(R.id.modal_container));
    headView = ((TextView)rootView.findViewById(R.id.head));
    bodyView = ((TextView)rootView.findViewById(R.id.body));
    // A key missing from the Bundle reads as null. The first show overload stores no "head", so
    // headText is null there.
    headText = getArguments().getString("head");
    contentText = getArguments().getString("content");
    buttonText = getArguments().getString("button_text");
    // Only the seven- and eight-argument show overloads store this key, and they may store null.
    // Otherwise the field keeps its null default.
    if (getArguments().getString("custom_button_text") != null) {
      customButtonText = getArguments().getString("custom_button_text");
    }
    dialogType = ((DialogType)getArguments().getSerializable("model_type"));
    if (dialogType == DialogType.ALERTCONFIRMATION)
    {
      actionLeftText = getArguments().getString("actionButtonLeftText");
      // This key must be spelled exactly as the two-button show overload writes it,
      // "actionButtonRigntText", or the right label reads as null.
      actionRightText = getArguments().getString("actionButtonRigntText");
      confirmLayout.setVisibility(View.VISIBLE);
      headView.setVisibility(View.VISIBLE);
      defaultLayout.setVisibility(View.GONE);
    }
    else if (dialogType == DialogType.ALERTDELETE)
    {
      actionLeftText = getArguments().getString("actionButtonLeftText");
      actionRightText = getArguments().getString("actionButtonRigntText");
      confirmLayout.setVisibility(View.VISIBLE);
      headView.setVisibility(View.GONE);
      defaultLayout.setVisibility(View.GONE);
    }
    else if (dialogType == DialogType.ALERTTITLE)
    {
      confirmLayout.setVisibility(View.GONE);
      headView.setVisibility(View.VISIBLE);
      defaultLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      defaultLayout.setVisibility(View.VISIBLE);
      confirmLayout.setVisibility(View.GONE);
      headView.setVisibility(View.GONE);
    }
    // Two font passes follow. The secondary font goes to the body, and the primary font goes to
    // the header and all three buttons. An empty string resource skips its pass entirely.
    AssetManager am = getResources().getAssets();
    String fontName = getResources().getString(R.string.secondary_font);
    boolean customFont = !TextUtils.isEmpty(fontName);
    if (customFont) {
      try
      {
        String fontPath = fontName;
        // The font is only applied when the asset stream can be opened.
        try
        {
          // Resolves a class through ClassResolver from three computed values. It then
          // reflectively calls the static IconCompatParcelizer with the asset manager and font
          // path, and casts the result to an InputStream.
          fontStream = ((InputStream)((Class<?>)ClassResolver.resolve((char)(ViewConfiguration.getTapTimeout() >> 16), -16777216 - Color.rgb(0, 0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 4))
            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
            .invoke(null, new Object[] { am, fontPath }));
        }
        catch (Throwable t)
        {
          // Reflection wraps a failure of the called method in an exception whose cause is the
          // real error, so the cause is rethrown when present. The outer catch then logs any
          // Exception, and the view keeps its default typeface.
          Throwable cause = t.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(t);
        }
        if (fontStream != null)
        {
          fontStream.close();
          // The stream only serves as a check. The typeface is created from the path through
          // hostActivity's assets, not through am.
          typeface = Typeface.createFromAsset(hostActivity.getAssets(), fontPath);
          bodyView.setTypeface(typeface);
        }
      }
      catch (Exception exception)
      {
        exception.printStackTrace();
      }
    }
    fontName = getResources().getString(R.string.primary_font);
    customFont = !TextUtils.isEmpty(fontName);
    if (customFont) {
      try
      {
        String fontPath = fontName;
        try
        {
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          fontStream = ((InputStream)((Class<?>)ClassResolver.resolve((char)(convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), Color.argb(0, 0, 0, 0), 4 - Drawable.resolveOpacity(0, 0)))
            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
            .invoke(null, new Object[] { am, fontPath }));
        }
        catch (Throwable t)
        {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(t);
        }
        if (fontStream != null)
        {
          fontStream.close();
          typeface = Typeface.createFromAsset(hostActivity.getAssets(), fontPath);
          headView.setTypeface(typeface);
          okButton.setTypeface(typeface);
          yesButton.setTypeface(typeface);
          noButton.setTypeface(typeface);
        }
      }
      catch (Exception exception)
      {
        exception.printStackTrace();
      }
    }
    // Each theme colour is compared with the value stored in transparent, and an equal value means
    // not themed. For example, if the title colour resolves to that same int, the header falls
    // back to primary_color. The body likewise falls back to high_contrast_color, while the
    // buttons and panel keep their layout defaults.
    int titleTextColor = ColorResolver.getColor(context, R.color.theme_one_dialog_title_text_color);
    int contentTextColor = ColorResolver.getColor(context, R.color.theme_one_dialog_content_text_color);
    int buttonColor = ColorResolver.getColor(context, R.color.theme_one_dialog_button_color);
    int textColor = ColorResolver.getColor(context, R.color.theme_one_dialog_text_color);
    int alertBackgroundColor = ColorResolver.getColor(context, R.color.theme_one_alert_background_color);
    
    int transparent = ColorResolver.getColor(context, 17170445);
    if (titleTextColor != transparent) {
      // The check uses ColorResolver, but the colour applied comes from
      // context.getResources().getColor for the same resource.
      headView.setTextColor(context.getResources().getColor(R.color.theme_one_dialog_title_text_color));
    } else {
      headView.setTextColor(context.getResources().getColor(R.color.primary_color));
    }
    if (contentTextColor != transparent) {
      bodyView.setTextColor(context.getResources().getColor(R.color.theme_one_dialog_content_text_color));
    } else {
      bodyView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
    }
    if (textColor != transparent)
    {
      okButton.setTextColor(context.getResources().getColor(R.color.theme_one_dialog_text_color));
      noButton.setTextColor(context.getResources().getColor(R.color.theme_one_dialog_text_color));
      yesButton.setTextColor(context.getResources().getColor(R.color.theme_one_dialog_text_color));
    }
    if (alertBackgroundColor != transparent)
    {
      // The drawable resource is set first so that getCurrent() yields a GradientDrawable whose
      // fill can be recoloured. The cast throws if that resource is not a gradient shape. An alpha
      // of 220 out of 255 leaves the panel about 86 percent opaque.
      modalContainer.setBackgroundResource(R.drawable.dialog_bg);
      GradientDrawable background = (GradientDrawable)modalContainer.getBackground().getCurrent();
      background.setColor(ColorResolver.getColor(context, R.color.theme_one_alert_background_color));
      modalContainer.getBackground().setAlpha(220);
    }
    if (buttonColor != transparent)
    {
      okButton.setBackgroundResource(R.drawable.curve_border_button);
      yesButton.setBackgroundResource(R.drawable.curve_border_button);
      noButton.setBackgroundResource(R.drawable.curve_border_button);
      // Each button gets the same recolouring as the panel, applied after its shape background is
      // set.
      GradientDrawable okButtonBackground = (GradientDrawable)okButton.getBackground().getCurrent();
      okButtonBackground.setColor(ColorResolver.getColor(context, R.color.theme_one_dialog_button_color));
      GradientDrawable yesButtonBackground = (GradientDrawable)yesButton.getBackground().getCurrent();
      yesButtonBackground.setColor(ColorResolver.getColor(context, R.color.theme_one_dialog_button_color));
      GradientDrawable noButtonBackground = (GradientDrawable)noButton.getBackground().getCurrent();
      noButtonBackground.setColor(ColorResolver.getColor(context, R.color.theme_one_dialog_button_color));
    }
    getDialog().getWindow().requestFeature(1);
    // Text is applied after the typefaces and colours.
    headView.setText(headText);
    bodyView.setText(contentText);
    
    headView.requestFocus();
    headView.setFocusable(true);
    headView.setFocusableInTouchMode(true);
    headView.sendAccessibilityEvent(8);
    headView.performAccessibilityAction(64, null);
    headView.setImportantForAccessibility(1);
    // These are the arguments for the header's reflective label call: the header view, its label
    // text, an empty string and true.
    boolean pointTapTrue = true;
    String pointTap = "";
    String list = headText;
    View view = headView;
    // Accessibility labels are applied through a class resolved at runtime.
    if ((productType != null) && 
      (productType.equalsIgnoreCase("subscription")))
    {
      // For a "subscription" product type, compared ignoring case, the label is the
      // ada_label_dialog_heading string instead of the header text. A null productType takes the
      // else branch.
      list = getResources().getString(R.string.ada_label_dialog_heading);
      // Both branches resolve a class via ClassResolver and call its static
      // RemoteActionCompatParcelizer(View, String, String, boolean). There is no outer catch, so a
      // failure leaves onCreateView unchecked and no view is returned.
      try
      {
        ((Class<?>)ClassResolver.resolve((char)(View.MeasureSpec.makeMeasureSpec(0, 0) + 21901), 47 - TextUtils.getCapsMode("", 0, 0), 4 - (byte)KeyEvent.getModifierMetaStateMask()))
          .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
          .invoke(null, new Object[] { view, list, pointTap, pointTapTrue });
      }
      catch (Throwable t)
      {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(t);
      }
    }
    else
    {
      try
      {
        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        ((Class<?>)ClassResolver.resolve((char)((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21900), (ViewConfiguration.getLongPressTimeout() >> 16) + 47, 5 - View.combineMeasuredStates(0, 0)))
          .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
          .invoke(null, new Object[] { view, list, pointTap, pointTapTrue });
      }
      catch (Throwable t)
      {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(t);
      }
    }
    bodyView.requestFocus();
    bodyView.setFocusable(true);
    bodyView.setFocusableInTouchMode(true);
    bodyView.sendAccessibilityEvent(8);
    bodyView.setImportantForAccessibility(1);
    // The body is passed alone in an array to the one-argument RemoteActionCompatParcelizer
    // overload.
    View[] views = new View[] { bodyView };
    try
    {
      ((Class<?>)ClassResolver.resolve((char)(21900 - TextUtils.indexOf("", '0', 0, 0)), 47 - View.MeasureSpec.makeMeasureSpec(0, 0), ImageFormat.getBitsPerPixel(0) + 6))
        .getMethod("RemoteActionCompatParcelizer", View[].class)
        .invoke(null, new Object[] { views });
    }
    catch (Throwable t)
    {
      Throwable cause = t.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(t);
    }
    // A null or empty custom text skips the reflective write call. Otherwise okButton and the text
    // are passed to write.
    if ((customButtonText != null) && (customButtonText.length() > 0)) {
      try
      {
        char c = (char)(TextUtils.lastIndexOf("", '0', 0) + 21902);
        int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        ((Class<?>)ClassResolver.resolve(c, i, 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
          .getMethod("write", View.class, String.class)
          .invoke(null, new Object[] { okButton, customButtonText });
      }
      catch (Throwable t)
      {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(t);
      }
    }
    // When the header text is empty, including when "head" was never stored, the body gets a
    // listener that does nothing, which makes it clickable.
    if (headView.getText().toString().equals("")) {
      bodyView.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View view) {}
      });
    }
    // Under a "subscription" product type, each confirmation button gets a label made of its
    // trimmed text followed by a resource string. For example, yes text " OK " becomes "OK" plus
    // ada_label_continue. These calls pass false where the header call passed true.
    if (dialogType == DialogType.ALERTCONFIRMATION)
    {
      yesButton.setText(actionLeftText);
      noButton.setText(actionRightText);
      if ((productType != null) && 
        (productType.equalsIgnoreCase("subscription")))
      {
        String yesLabel = new StringBuilder().append(yesButton.getText().toString().trim()).append(getResources().getString(R.string.ada_label_continue)).toString();
        try
        {
          char c = (char)(21901 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          ((Class<?>)ClassResolver.resolve(c, 47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 5 - (android.os.Process.myTid() >> 22)))
            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
            .invoke(null, new Object[] { yesButton, yesLabel, "", false });
        }
        catch (Throwable t)
        {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(t);
        }
        String noLabel = new StringBuilder().append(noButton.getText().toString().trim()).append(getResources().getString(R.string.ada_label_cancel)).toString();
        try
        {
          ((Class<?>)ClassResolver.resolve((char)(Color.rgb(0, 0, 0) + 16799117), 46 - TextUtils.lastIndexOf("", '0'), 5 - View.MeasureSpec.getSize(0)))
            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
            .invoke(null, new Object[] { noButton, noLabel, "", false });
        }
        catch (Throwable t)
        {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(t);
        }
      }
    }
    // Only ALERTDELETE skips the else. ALERTCONFIRMATION has already set both labels above and
    // also sets okButton's text here, which is null when the two-button overload was used.
    if (dialogType == DialogType.ALERTDELETE)
    {
      yesButton.setText(actionLeftText);
      noButton.setText(actionRightText);
    }
    else
    {
      okButton.setText(buttonText);
    }
    // This runs for every type, so the panel is translucent even when the theme background branch
    // was skipped. The alpha then applies to whatever background the layout supplies.
    modalContainer.getBackground().setAlpha(220);
    // All three buttons share this fragment as their listener, so onClick tells them apart by view
    // id.
    okButton.setOnClickListener(this);
    yesButton.setOnClickListener(this);
    noButton.setOnClickListener(this);
    // A colour of 0 is fully transparent, so only the panel's own background shows and the
    // window's default background does not.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    return rootView;
  }
  
  /**
   * Each show overload replaces instance, hostActivity and the static listener, disables
   * cancelling, submits with the tag "Modelpoup" and sets showing. Exceptions are logged and
   * instance is still returned. If getFragmentManager throws, instance is not reassigned, so the
   * previous dialog is returned.
   */
  public static ModelDialog show(Activity context, String content, String buttonText, DialogType dialogType, DialogResultCallback listener)
  {
    try
    {
      FragmentManager manager = context.getFragmentManager();
      instance = new ModelDialog();
      hostActivity = context;
      ModelDialog.listener = listener;
      Bundle args = new Bundle();
      args.putString("content", content);
      args.putString("button_text", buttonText);
      args.putSerializable("model_type", dialogType);
      instance.setCancelable(false);
      instance.setArguments(args);
      instance.show(manager, "Modelpoup");
      showing = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return instance;
  }
  
  /**
   * This overload adds a "head" title, so ALERTTITLE and ALERTCONFIRMATION have header text to
   * show.
   */
  public static ModelDialog show(Activity context, String title, String content, String buttonText, DialogType dialogType, DialogResultCallback listener)
  {
    try
    {
      FragmentManager manager = context.getFragmentManager();
      instance = new ModelDialog();
      hostActivity = context;
      ModelDialog.listener = listener;
      Bundle args = new Bundle();
      args.putString("head", title);
      args.putString("content", content);
      args.putString("button_text", buttonText);
      args.putSerializable("model_type", dialogType);
      instance.setCancelable(false);
      instance.setArguments(args);
      instance.show(manager, "Modelpoup");
      showing = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return instance;
  }
  
  /**
   * This overload also stores custom_button_text, which onCreateView applies to okButton through
   * the reflective write call when it is non-empty.
   */
  public static ModelDialog show(Activity context, String title, String content, String buttonText, DialogType dialogType, DialogResultCallback listener, String buttonCustomText)
  {
    try
    {
      FragmentManager manager = context.getFragmentManager();
      instance = new ModelDialog();
      hostActivity = context;
      ModelDialog.listener = listener;
      Bundle args = new Bundle();
      args.putString("head", title);
      args.putString("content", content);
      args.putString("button_text", buttonText);
      args.putString("custom_button_text", buttonCustomText);
      args.putSerializable("model_type", dialogType);
      instance.setCancelable(false);
      instance.setArguments(args);
      instance.show(manager, "Modelpoup");
      showing = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return instance;
  }
  
  public static ModelDialog show(Activity context, String title, String content, String buttonText, String productTyp, DialogType dialogType, DialogResultCallback listener, String buttonCustomText)
  {
    try
    {
      FragmentManager manager = context.getFragmentManager();
      instance = new ModelDialog();
      hostActivity = context;
      ModelDialog.listener = listener;
      Bundle args = new Bundle();
      args.putString("head", title);
      args.putString("content", content);
      args.putString("button_text", buttonText);
      args.putString("custom_button_text", buttonCustomText);
      args.putSerializable("model_type", dialogType);
      instance.setCancelable(false);
      instance.setArguments(args);
      instance.show(manager, "Modelpoup");
      showing = true;
      // This is assigned after show() has submitted the transaction. Fragment transactions commit
      // asynchronously, so onCreateView still sees the new value.
      productType = productTyp;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return instance;
  }
  
  /**
   * Two-button variant for ALERTCONFIRMATION or ALERTDELETE, and it stores no button_text. It has
   * no try/catch, so a failure reaches the caller and showing stays unchanged.
   */
  public static ModelDialog show(Activity context, String title, String content, String buttonOneText, String buttonTwoText, DialogType dialogType, DialogResultCallback listener)
  {
    FragmentManager manager = context.getFragmentManager();
    instance = new ModelDialog();
    hostActivity = context;
    ModelDialog.listener = listener;
    Bundle args = new Bundle();
    args.putString("head", title);
    args.putString("content", content);
    args.putString("actionButtonLeftText", buttonOneText);
    args.putString("actionButtonRigntText", buttonTwoText);
    args.putSerializable("model_type", dialogType);
    instance.setCancelable(false);
    instance.setArguments(args);
    instance.show(manager, "Modelpoup");
    showing = true;
    return instance;
  }
  
  public final void onViewCreated(View view, Bundle savedInstance)
  {
    getDialog().getWindow().setSoftInputMode(16);
    super.onViewCreated(view, savedInstance);
  }
  
  public final void onStart()
  {
    super.onStart();
    Dialog dialog = getDialog();
     if (dialog != null)
      {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width comes to about 85.7 percent of the screen, truncated. For widthPixels 1080,
        // 1080 × 0.0153 = 16.524 truncates to 16, and 56 × 16 gives 896 pixels; the height wraps
        // the content.
        int dialogWidth = (int)(metrics.widthPixels * 0.0153);
        dialog.getWindow().setLayout(56 * dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dims the content behind the dialog by 0.8. FLAG_DIM_BEHIND must be set for dimAmount to
        // take effect.
        layoutParams.dimAmount = 0.8f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
      }
  }
  
  /**
   * The framework calls this before onCreateView, so context is set by the time colours are
   * resolved there.
   */
  public final void onAttach(Activity context)
  {
    super.onAttach(context);
    this.context = context;
    resultListener = listener;
  }
  
  public final void onClick(View v)
  {
    // Falls back to the static listener only when none was captured at attach time, and with
    // neither a click does nothing. The dialog is not dismissed here; the callback receives
    // getDialog() and must close it itself.
    DialogResultCallback listener = resultListener != null ? resultListener : ModelDialog.listener;
    if (v.getId() == R.id.okButton)
    {
      if (listener != null) {
        listener.onDialogResult(v.getId(), getDialog());
      }
    }
    else if (v.getId() == R.id.confirm_yes_btn)
    {
      if (listener != null) {
        listener.onDialogResult(v.getId(), getDialog());
      }
    }
    else if (v.getId() == R.id.confirm_no_btn)
    {
      if (listener != null) {
        listener.onDialogResult(v.getId(), getDialog());
      }
    }
  }
  
  /**
   * Both the dismiss and cancel paths clear showing. Because the flag is static, dismissing an
   * older dialog clears it even while a newer one is on screen.
   */
  public final void onDismiss(DialogInterface dialog)
  {
    super.onDismiss(dialog);
    showing = false;
  }

  public final void onCancel(DialogInterface dialog)
  {
    super.onCancel(dialog);
    showing = false;
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
