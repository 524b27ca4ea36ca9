package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The member's profile form: names, email, phone, zip code, birthday and the choice fields
 * (salutation, birth month, state, country, favorite store, hint question, custom question), each
 * choice picked in a list dialog whose row position is kept in the field's index. It opens with the
 * profile the back end holds (or, from Facebook ("ISFB"), with the names kept from it) and saving
 * sends the changed profile back (account/profile).
 */
public class ProfileFormActivity extends BaseActivity implements TaggedCallback {
    public int salutationIndex = -1;
    public int birthMonthIndex = -1;
    public int stateIndex = -1;
    public int countryIndex = -1;
    public int favoriteStoreIndex = -1;
    public int hintQuestionIndex = -1;
    public int customQuestionsIndex = -1;
    public Dialog dialog;
    public Dialog keptDialog;
    public boolean keepDialog;
    public boolean dialogReady;
    public boolean pageLoaded;
    public TextView favoriteStoreView;
    public List<String> favoriteStoreList;
    public ArrayList<ProductRecord> favoriteStoreItems;
    public WebView stateSaver;
    public Bundle savedState = new Bundle();
    public AsyncTask stateTask;
    public View.OnTouchListener touchListener = (v, event) -> {
        clearChecks();
        return false;
    };

    static Dialog getDialog(ProfileFormActivity activity) {
        return activity.dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_form);
        titleView.setText(getIntent().getStringExtra("title")); // the side menu's entry, as its other screens show it
        for (int id : new int[]{R.id.signup_title, R.id.enroll_password, R.id.enroll_confirm_password, R.id.signup_continue}) {
            findViewById(id).setVisibility(View.GONE); // the sign-up layout's: its Join heading; the profile sends no password and has one page
        }
        favoriteStoreView = (TextView) findViewById(R.id.favorite_store_field);
        choice(R.id.salutation_field, "Salutation", R.array.signup_salutations);
        choice(R.id.birth_month_field, "isBirthMonth", R.array.signup_birth_months);
        choice(R.id.state_field, "State", R.array.signup_states);
        choice(R.id.country_field, "Country", R.array.signup_countries);
        choice(R.id.hint_question_field, "hintQuestion", R.array.signup_hint_questions);
        TextView questions = (TextView) findViewById(R.id.custom_questions_field);
        questions.setOnClickListener(new CustomQuestionsClickListener(this, questions,
                Arrays.asList(getResources().getStringArray(R.array.signup_custom_questions))));
        favoriteStoreView.setOnClickListener(new FavoriteStoreClickListener(this));
        findViewById(R.id.signup_reset).setOnClickListener(new CheckClickListener(this));
        findViewById(R.id.btn_submit).setOnClickListener(v -> save());
        stateSaver = (WebView) findViewById(R.id.login_webview);
        stateSaver.setWebViewClient(new PageLoadDismissClient(this));
        stateSaver.loadUrl(getString(R.string.login_page_url));
        if (getIntent().getBooleanExtra("ISFB", false)) {
            set(R.id.enroll_first_name, AppUtils.MediaBrowserCompat$ItemReceiver(this, "user_FirstName"));
            set(R.id.enroll_last_name, AppUtils.MediaBrowserCompat$ItemReceiver(this, "user_Lastname"));
            set(R.id.enroll_email, AppUtils.MediaBrowserCompat$ItemReceiver(this, "user_Email"));
        } else {
            dialog = AppUtils.read(this, R.string.app_name, R.string.account_loading, (AsyncTask) null);
            new AccountClient(this, this, "ProfileFormActivity").profile();
        }
        new LoadStoresTask(null).execute();
    }

    private void choice(int id, String key, int arrayId) {
        TextView field = (TextView) findViewById(id);
        List<String> items = Arrays.asList(getResources().getStringArray(arrayId));
        field.setOnClickListener(v -> {
            field.setOnTouchListener(touchListener);
            clearChecks();
            showListDialog(this, field, field, key, items);
        });
    }

    private void set(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    /** The list dialog of a choice field; the row picked goes into target and the field's index. */
    static void showListDialog(ProfileFormActivity activity, TextView anchor, TextView target, String key, List items) {
        ListView list = new ListView(activity);
        // Plain rows: ShippingDropdownAdapter's piece for this form names a String method by bytes that the
        // first commit left empty (ForProfileFormActivity.encodedName), so it throws on drawing its first row.
        list.setAdapter(new ArrayAdapter<Object>(activity, R.layout.shipping_dropdown_textview, items));
        list.setOnItemClickListener(new SpinnerSelectionListener(activity, items, target, key));
        activity.dialog = new Dialog(activity);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(list);
        activity.dialog.show();
    }

    /** The favorite store's list dialog, rows made from the stores. */
    static void showStoreDialog(ProfileFormActivity activity, TextView anchor, TextView target, String key, ArrayList<ProductRecord> stores) {
        ArrayList<String> names = new ArrayList<>();
        for (ProductRecord store : stores) {
            names.add(store.name);
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, R.layout.shipping_dropdown_textview, names)); // plain rows, as above
        list.setOnItemClickListener(new FavoriteStoreItemClickListener(activity, names, target, key));
        activity.dialog = new Dialog(activity);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(list);
        activity.dialog.show();
    }

    static void onPageLoaded(ProfileFormActivity activity) {
        activity.dialogReady = true;
    }

    /** Leaves the typed fields: no focus, no keyboard. */
    public void clearChecks() {
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The state changed to none: the favorite store picked from it is cleared. */
    public void resetFavoriteStores() {
        favoriteStoreIndex = -1;
        favoriteStoreView.setText("");
    }

    /** Sends the form's fields as the member's profile. */
    void save() {
        if (text(R.id.enroll_email).isEmpty()) {
            AppUtils.IconCompatParcelizer(this, getString(R.string.signup_required_fields_firstpage), true);
            return;
        }
        dialog = AppUtils.read(this, R.string.app_name, R.string.account_loading, (AsyncTask) null);
        new AccountClient(this, this, "ProfileFormActivity").updateProfile(BackendRequests.body(
                "first_name", text(R.id.enroll_first_name), "last_name", text(R.id.enroll_last_name),
                "email", text(R.id.enroll_email), "phone", text(R.id.enroll_phone), "zip", text(R.id.enroll_zip),
                "birthday", text(R.id.date_of_birth_btn), "salutation", text(R.id.salutation_field), "birth_month", text(R.id.birth_month_field),
                "state", text(R.id.state_field), "country", text(R.id.country_field),
                "favorite_store", favoriteStoreView.getText().toString()));
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        if (dialog != null) {
            dialog.dismiss();
        }
        JSONObject profile;
        try {
            profile = new JSONObject(String.valueOf(response));
        } catch (org.json.JSONException e) {
            AppUtils.IconCompatParcelizer(this, AppUtils.MediaDescriptionCompat(this, null), true); // the generic error
            return;
        }
        set(R.id.enroll_first_name, profile.optString("first_name"));
        set(R.id.enroll_last_name, profile.optString("last_name"));
        set(R.id.enroll_email, profile.optString("email"));
        set(R.id.enroll_phone, profile.optString("phone"));
        set(R.id.enroll_zip, profile.optString("zip"));
        set(R.id.date_of_birth_btn, profile.optString("birthday"));
        set(R.id.favorite_store_field, profile.optString("favorite_store"));
        set(R.id.salutation_field, profile.optString("salutation"));
        set(R.id.birth_month_field, profile.optString("birth_month"));
        set(R.id.state_field, profile.optString("state"));
        set(R.id.country_field, profile.optString("country"));
        if (AccountClient.PROFILE_UPDATE_TAG.equals(tag)) {
            AppUtils.IconCompatParcelizer(this, "emailaddress", profile.optString("email")); // the member's email as the sign-in keeps it (the PIN, rewards, feedback send it)
            AppUtils.IconCompatParcelizer(this, getString(R.string.profile_saved), true);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AppUtils.IconCompatParcelizer(this, AccountClient.message(error), true);
    }

    /** The stores of a state, for the favorite store choice; with no state, every store (the store list). */
    final class LoadStoresTask extends AsyncTask<Void, Void, List<String>> {
        private final String state;

        LoadStoresTask(String state) {
            this.state = state;
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            return AccountClient.storeNames(ProfileFormActivity.this, "ProfileFormActivity", state);
        }

        @Override
        protected void onPostExecute(List<String> names) {
            if (state == null) {
                favoriteStoreItems = AccountClient.storeRecords(names);
                return;
            }
            favoriteStoreList = names.isEmpty() ? null : names;
            resetFavoriteStores();
        }
    }

    // The profile form's StoreListAdapter: the piece of that name that takes this screen (the store
    // list adapter of that name is another class), kept here so that the two build side by side.
    static final class StoreListAdapter extends ArrayAdapter<ProductRecord>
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
          java.lang.String text = new StringBuilder().append("Double-tap to select ").append(value).toString();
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
                ((java.io.InputStream) ((java.lang.Class) ClassResolver.resolve(classKey, classIndex,
                    5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                    .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                    .invoke(null, args)).close();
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
}
