package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

final class StoreListAdapter extends ArrayAdapter<ProductRecord>
{
  // Counters that choose between equivalent branches.
  private static int branchSeed = 1;
  private static int branchCounter;
  // Encoded name of the String method used to compare the field key.
  private static byte[] encodedName = {};
  public static final int MARKER;
  private ProfileFormActivity activity;
  private ArrayList labels;
  private java.lang.String fieldKey;

  static
  {
    MARKER = 237;
  }

  StoreListAdapter(ProfileFormActivity activity, Context context, List stores, ArrayList labels, java.lang.String fieldKey)
  {
    super(context, R.layout.shipping_dropdown_textview, stores);
    this.activity = activity;
    this.labels = labels;
    this.fieldKey = fieldKey;
  }

  @Override
  public final View getView(int index, View convertView, ViewGroup parent)
  {
    try
    {
      View rowView = super.getView(index, null, parent);
      TextView textView = (TextView) rowView;
      java.lang.Object item = labels.get(index);
      java.lang.String value;
      try
      {
        java.lang.Object[] args = {item};
        value = (java.lang.String) java.lang.String.class.getMethod("valueOf", java.lang.Object.class)
            .invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      java.lang.String text = new StringBuilder().append("Double-tap to select").append(value).toString();
      try
      {
        java.lang.Object[] args = new java.lang.Object[2];
        args[1] = text;
        args[0] = textView;
        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
        ((java.lang.Class) ClassResolver.resolve((char) (21902
            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
            View.MeasureSpec.getMode(0) + 47, 5 - (KeyEvent.getMaxKeyCode() >> 16)))
            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      java.lang.String key = fieldKey;
      int storeFlag;
      try
      {
        java.lang.Object[] args = {"favoriteStore"};
        storeFlag = ((Boolean) java.lang.String.class.getMethod(decodeName(), java.lang.String.class)
            .invoke(key, args)).booleanValue() ? 39 : 9;
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      if (storeFlag == 39)
      {
        if ((index == activity.favoriteStoreIndex ? 0 : 1) != 0)
        {
          rowView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
          textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
          int next = branchSeed + 29;
          branchCounter = next % 128;
          int parity = next % 2;
        }
        else
        {
          int next = branchCounter + 105;
          branchSeed = next % 128;
          int parity = next % 2;
          rowView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
          textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
        }
      }
      AssetManager assets = getContext().getResources().getAssets();
      java.lang.String secondaryFont = getContext().getResources().getString(R.string.secondary_font);
      if ((!TextUtils.isEmpty(secondaryFont) ? 0 : 1) != 1)
      {
        Throwable failure;
        font:
        {
          try
          {
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = secondaryFont;
            args[0] = assets;
            char classKey = (char) (android.os.Process.myTid() >> 22);
            int classIndex = -1 - MotionEvent.axisFromString("");
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ((java.lang.Class) ClassResolver.resolve(classKey, classIndex,
                5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                .invoke(null, args);
          }
          catch (Throwable e)
          {
            try
            {
              Throwable cause = e.getCause();
              if (cause != null)
                throw cause;
              throw e;
            }
            catch (Exception e2)
            {
              failure = e2;
              break font;
            }
          }
          try
          {
            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), secondaryFont));
            return rowView;
          }
          catch (Exception e)
          {
            failure = e;
          }
        }
        failure.printStackTrace();
      }
      return rowView;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  // Decodes the reflected method name from encodedName.
  private static java.lang.String decodeName()
  {
    byte[] data = encodedName;
    byte[] out = new byte[16];
    int value = 101;
    int offset = 4;
    int count;
    if (data == null)
    {
      value = value + offset - 6;
      offset = 4 + 1;
      count = 0;
    }
    else
    {
      count = 0;
    }
    while (true)
    {
      out[count] = (byte) value;
      if (++count == 16)
        return new java.lang.String(out, 0);
      value = value + data[offset] - 6;
      offset++;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
