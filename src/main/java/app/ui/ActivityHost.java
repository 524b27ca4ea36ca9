package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The subscription's payment screen, which ManageSubscriptionActivity opens with the subscription's
 * item batch ("item_batch") and program code ("strcode"): the member's saved cards, kept by the back
 * end ("payment_cards"), with the rows' DeleteTask and RefreshTask (SubscriptionCardAdapter runs
 * them); the add button (CardLimitClickListener) opens the card form while the cards are under the
 * theme's limit. The form's expiry month and year and billing state and country are picked from a
 * dropdown dialog of plain rows (DateItemClickListener, LocationItemClickListener), whose picked rows are kept in stateIndex (month or state) and
 * countryIndex (year or country). The home button goes back home (ActivityLauncherListener).
 */
public class ActivityHost extends BaseActivity implements ItemChangeListener {

    public List<CustomerCard> cards = new ArrayList<>();
    public Dialog dropdownDialog;
    public int stateIndex = -1, countryIndex = -1;
    public InputStream fontStream;
    /** The list's adapter, made afresh when the cards change. */
    public SubscriptionCardAdapter cardAdapter;
    RecyclerView cardList;
    /** The open card form, null when none is shown. */
    Dialog cardDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_payment);
        cardList = (RecyclerView) findViewById(R.id.subscription_card_list);
        cardList.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new SubscriptionCardAdapter(this, this, cards, screenWidth, screenHeight, null);
        cardList.setAdapter(cardAdapter);
        findViewById(R.id.subscription_add_card).setOnClickListener(new CardLimitClickListener(this));
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(new ActivityLauncherListener(this));
        new RefreshTask(false).execute();
    }

    /** A row's edit icon: the card form for that card. */
    @Override
    public void onItemChange(int position, SubscriptionCardAdapter.CardViewHolder holder, CustomerCard card) {
        addCard(position, holder, card);
    }

    /** The other forms report rows of other lists, which this screen does not show. */
    @Override
    public void onItemChanged(int position, ItemList item, Address addressModel) { }

    @Override
    public void onItemChanged(int position, CardRecord item) { }

    private PaymentGateway gateway() {
        return AppUtils.setHideOnContentScrollEnabled;
    }

    /** Opens the card form: a new card at position -1, else the card of that row to update. */
    public void addCard(int position, RecyclerView.ViewHolder holder, CustomerCard card) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.subscription_card_form);
        stateIndex = countryIndex = -1;
        TextView month = (TextView) dialog.findViewById(R.id.card_form_month);
        TextView year = (TextView) dialog.findViewById(R.id.card_form_year);
        TextView state = (TextView) dialog.findViewById(R.id.card_form_state);
        TextView country = (TextView) dialog.findViewById(R.id.card_form_country);
        List<String> months = Arrays.asList(getResources().getStringArray(R.array.months_array));
        List<String> years = new ArrayList<>();
        for (int y = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), i = 0; i < 10; i++) {
            years.add(String.valueOf(y + i));
        }
        List<String> stateNames = new ArrayList<>(), stateCodes = new ArrayList<>();
        AppUtils.codesAndNames(getResources(), R.array.states, stateCodes, stateNames);
        List<String> countries = new ArrayList<>(), countryCodes = new ArrayList<>();
        AppUtils.codesAndNames(getResources(), R.array.countries, countryCodes, countries);
        month.setOnClickListener(v -> showDropdown(plainRows(months),
                new DateItemClickListener(this, months, months, month, "Month")));
        year.setOnClickListener(v -> showDropdown(plainRows(years),
                new DateItemClickListener(this, years, years, year, "Year")));
        state.setOnClickListener(v -> showDropdown(plainRows(stateNames),
                new LocationItemClickListener(this, stateNames, stateNames, stateCodes, state, "State")));
        country.setOnClickListener(v -> showDropdown(plainRows(countries),
                new LocationItemClickListener(this, countries, countries, countryCodes, country, "Country")));
        dialog.findViewById(R.id.card_form_save).setOnClickListener(v -> {
            Address2 address = new Address2();
            address.street = text(dialog, R.id.card_form_street);
            address.city = text(dialog, R.id.card_form_city);
            address.postalCode = text(dialog, R.id.card_form_zip);
            // Month and state share stateIndex, year and country countryIndex: each is read from its field.
            address.stateProvince = picked(stateNames, state, stateCodes);
            address.country = picked(countries, country, countryCodes);
            PaymentSettings settings = new PaymentSettings();
            settings.cardholderName = text(dialog, R.id.card_form_name);
            settings.cardNumber = text(dialog, R.id.card_form_number);
            settings.expirationMonth = months.contains(month.getText().toString()) ? String.valueOf(months.indexOf(month.getText().toString()) + 1) : null;
            settings.expirationYear = year.getText().toString();
            // The back end keeps the settings' value: the card as the list shows it (as AddCardActivity sends it).
            Map<String, String> shown = new java.util.LinkedHashMap<>();
            shown.put("cardNumber", settings.cardNumber);
            shown.put("cardholderName", settings.cardholderName);
            shown.put("expirationMonth", settings.expirationMonth);
            shown.put("expirationYear", settings.expirationYear);
            ((StringValue) settings).value = new JsonConverter().convert(shown, Map.class);
            new SaveTask(card, settings, address).execute();
        });
        cardDialog = dialog;
        dialog.show();
    }

    private static String picked(List<String> names, TextView field, List<String> codes) {
        int row = names.indexOf(field.getText().toString());
        return row < 0 ? null : codes.get(row);
    }

    private static String text(Dialog dialog, int id) {
        return ((EditText) dialog.findViewById(id)).getText().toString().trim();
    }

    /** Plain rows: DateDropdownAdapter's and StateDropdownAdapter's own decoder of the String method they
     *  call reads a table the first commit left empty (signature), so their rows throw when drawn. */
    private android.widget.ArrayAdapter<String> plainRows(List<String> names) {
        return new android.widget.ArrayAdapter<>(this, R.layout.shipping_dropdown_textview, names);
    }

    /** The dropdown dialog: one list of names, a picked row closes it (the item listener does). */
    void showDropdown(android.widget.ArrayAdapter<String> adapter, android.widget.AdapterView.OnItemClickListener listener) {
        dropdownDialog = new Dialog(this);
        dropdownDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dropdownDialog.setContentView(R.layout.subscription_dropdown);
        ListView list = (ListView) dropdownDialog.findViewById(R.id.dropdown_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);
        dropdownDialog.show();
    }

    /** Reads the account's saved cards. */
    public final class RefreshTask extends AsyncTask<Void, Void, List<CustomerCard>> {
        public RefreshTask(boolean fromRow) {
        }

        @Override
        protected List<CustomerCard> doInBackground(Void... voids) {
            try {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + gateway().getAccessToken());
                JSONArray list = new JSONArray(BackendRequests.exchange("GET",
                        BackendRequests.baseUrl(ActivityHost.this) + "payment_cards", headers, null));
                List<CustomerCard> read = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    CustomerCard card = new CustomerCard();
                    card.cardId = item.optString("cardId");
                    card.cardToken = item.optString("token");
                    card.cardNumber = item.optString("cardNumber");
                    card.cardType = item.optString("brand");
                    card.holderName = item.optString("holderName");
                    card.isDefault = item.optBoolean("isDefault");
                    JSONObject address = item.optJSONObject("address") == null ? new JSONObject() : item.optJSONObject("address");
                    card.address = address.optString("street");
                    card.zipCode = address.optString("postalCode");
                    card.countryIso = address.optString("country");
                    read.add(card);
                }
                return read;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<CustomerCard> read) {
            if (read == null) {
                return;
            }
            cards.clear();
            cards.addAll(read);
            // Rows made afresh for the cards read: the adapter marks the default card's row.
            cardList.setAdapter(cardAdapter = new SubscriptionCardAdapter(ActivityHost.this, ActivityHost.this, cards, screenWidth, screenHeight, null));
        }
    }

    /** Forgets the card of a row, then reads the cards again. */
    public final class DeleteTask extends AsyncTask<Void, Void, JSONObject> {
        private final String cardId;

        public DeleteTask(RecyclerView.ViewHolder holder, List<CustomerCard> list) {
            this.cardId = list.get(holder.getAdapterPosition()).cardId;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            try {
                return gateway().deleteCard(ActivityHost.this, gateway().getAccessToken(), cardId);
            } catch (ValidationException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject answer) {
            new RefreshTask(true).execute();
        }
    }

    /** Saves a new card or updates the edited one; the form closes once the back end keeps it. */
    final class SaveTask extends AsyncTask<Void, Void, JSONObject> {
        private final CustomerCard card;
        private final PaymentSettings settings;
        private final Address2 address;

        SaveTask(CustomerCard card, PaymentSettings settings, Address2 address) {
            this.card = card;
            this.settings = settings;
            this.address = address;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            try {
                return card == null
                        ? gateway().addCardAPI(ActivityHost.this, "save", "", "", settings, address, Boolean.TRUE, cards.isEmpty(), "")
                        : gateway().addCardAPI(ActivityHost.this, "update", card.cardId, card.cardToken, settings, address, Boolean.TRUE, card.isDefault, "");
            } catch (ValidationException | MultiErrorException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject answer) {
            if (answer != null && "success".equals(answer.optString("result"))) {
                cardDialog.dismiss();
                cardDialog = null;
                new RefreshTask(false).execute();
            }
        }
    }
}
