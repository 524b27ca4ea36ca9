package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

/**
 * The cards kept on the device, each under the session token it signs in with, as a list shows
 * them: a tap on a row (HomeController$2) makes that card the current one, the row's delete button
 * (HomeController$3, bindDelete) forgets it. A LoadTask fetches the card's account from the back end, makes
 * the card the session's, and loads the sign-in page into the web view (stateStore); once the page
 * has loaded (HomeController$LoadTask$5) its state is kept in url, and without a home screen the
 * help screen opens with it.
 */
public class HomeController {
    /** What shows the list; redrawn when the cards or the current one change. */
    public interface Navigator {
        void refresh();
    }

    final Context context;
    final List<Object> items;
    final Navigator navigator;
    final WebView stateStore;
    final Bundle url = new Bundle();
    String selectedItem;
    /** Set when a delete starts the load: the page then loads without a dialog of its own. */
    boolean loading;
    boolean pageLoaded;
    /** With finishOnLoad, a failed load closes progressDialog once the page is done. */
    boolean finishOnLoad;
    boolean hasError;
    ProgressDialog progressDialog;

    public HomeController(Context context, List<Object> items, WebView stateStore, Navigator navigator) {
        this.context = context;
        this.items = items;
        this.stateStore = stateStore;
        this.navigator = navigator;
    }

    /** The row at position switches to its card on a tap. */
    public void bind(Activity activity, View row, int position) {
        row.setOnClickListener(new HomeController$2(this, position, activity));
    }

    /** The row's delete button asks to forget its card (HomeController$3). */
    public void bindDelete(Activity activity, View deleteButton, int position) {
        deleteButton.setOnClickListener(new HomeController$3(this, activity, position));
    }

    static void trackTask(AsyncTask started) {
    }

    final class LoadTask extends AsyncTask<String, Void, ServerResponse> {
        final HomeController homeController = HomeController.this;
        ProgressDialog dialog;
        private final String card;

        LoadTask(String card) {
            this.card = card;
        }

        static void setDialog(LoadTask task, ProgressDialog dialog) {
            task.dialog = dialog;
        }

        @Override
        protected void onPreExecute() {
            pageLoaded = false;
            hasError = false;
            if (!loading) {
                dialog = ProgressDialog.show(context, "", context.getString(R.string.account_loading));
            }
        }

        @Override
        protected ServerResponse doInBackground(String... params) {
            try {
                return AppUtils.setHideOnContentScrollEnabled.fetchAccount(context, card);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(ServerResponse response) {
            hasError = response == null || !response.success;
            if (!hasError) {
                AppUtils.setHideOnContentScrollEnabled.load(BackendRequests.body("access_token", card, "username", response.username));
            }
            stateStore.setWebViewClient(new HomeController$LoadTask$5(this));
            stateStore.loadUrl(context.getString(R.string.login_page_url));
        }
    }
}
