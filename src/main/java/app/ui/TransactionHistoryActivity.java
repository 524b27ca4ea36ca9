/*
 * Shows the user's transaction batches in a paged list, with one swipe-to-refresh container for
 * the list and another for an empty-state layout. onCreate wires the views, reads a page limit
 * from a string-array resource, computes the first start date and starts a LoadTransactionsTask;
 * each later page starts when the list comes to rest on its last item while page is within that
 * limit. Each task shows a loading dialog before it runs, calls loadHistory in the background on a
 * gateway object held in a static field reached by reflection, then sorts, filters and binds the
 * batches and advances page. The loadTask field is shared state: onRefresh and onResume start a
 * page-1 load only while it is null, and the task's cancel, error and result paths set it back to
 * null. Several lifecycle methods first compare the start and end of a range from ResourceCache
 * and throw LookupFailure when they differ.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class gets the transaction history data from server and displays the
 * data in a list.
 */

public class TransactionHistoryActivity extends
		BaseActivity implements
RefreshCallback.OnRefreshListener {
	/**
	 * Bundle from the last task that returned one; its batches list is replaced by the sorted,
	 * filtered copy before the adapter is built from it.
	 */
	ListBundle listBundle;
	ItemListView recyclerView;
	RelativeLayout noTransactionLayout;
	TextView emptyMessage;
	RefreshCallback swipeRefresh, emptySwipeRefresh;
	TransactionAdapter adapter;
	/**
	 * Next page to load, starting at 1; onRefresh and onResume reset it to 1, and onPostExecute
	 * adds one after each response whose batches list was non-empty.
	 */
	int page = 1 ;
	/**
	 * Computed once in onCreate for page 1, so refresh and resume reuse that date and do not
	 * recompute it.
	 */
	private java.lang.String startDate;
	/**
	 * Holds the last adapter index at the moment a scroll load starts, and the next page scrolls
	 * to that position.
	 */
	int lastPage;
	/**
	 * Read from index 2 of the transaction_history_config array; scroll loading continues while
	 * page is at most this value.
	 */
	int pageLimit;
	/**
	 * Non-null from the moment a task starts until one of its finishing paths sets it back to
	 * null; onRefresh and onResume use it as their guard.
	 */
	private AsyncTask<?, ?, ?> loadTask = null;
	public ProgressDialog progressDialog;
	private TextView emptyHint;
	/**
	 * Together with connected, decides whether offlineDialog or progressDialog serves as the
	 * loading indicator, and every show and dismiss path tests the same pair.
	 */
	boolean design1Enabled;
	Dialog offlineDialog;
	/**
	 * Filled once in onCreate from a reflective "read" call that takes this activity.
	 */
	boolean connected;

	/**
	 * Runs three range checks before super.onCreate, so a mismatch throws LookupFailure before any
	 * layout exists. It then restores the saved gateway, builds the views, starts the first load
	 * and attaches the scroll listener that pages further.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TransactionHistoryActivity activity = this;
		try {
			Context baseContext = getBaseContext();
			Context context = baseContext != null ? baseContext.getApplicationContext() : null;
			if (context != null) {
				IntRange instanceRange = ResourceCache.fetchForInstance(context, hashCode());
				int instanceStart = instanceRange.getStart();
				int instanceEnd = instanceRange.getEnd();
				if (instanceEnd != instanceStart) {
					new IntegrityFailure(instanceEnd, instanceStart, 128);
					throw new LookupFailure("-675891007");
				}
			}
			Context baseContext1 = getBaseContext();
			Context context1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
			if (context1 != null) {
				IntRange cachedRange = ResourceCache.fetchCached(context1, 0);
				int cachedStart = cachedRange.getStart();
				int cachedEnd = cachedRange.getEnd();
				if (cachedEnd != cachedStart) {
					new IntegrityFailure(cachedEnd, cachedStart, 4);
					throw new LookupFailure("-675891007");
				}
			}
			Context baseContext2 = getBaseContext();
			Context fileContext = baseContext2 != null ? baseContext2.getApplicationContext() : null;
			if (fileContext != null) {
				// The number of files in the app's private files directory is passed as the
				// argument for this check.
				ListRange fileRange = ResourceCache.fetchFileState(fileContext, fileContext.fileList().length);
				int fileStart = fileRange.getStart();
				if (fileRange.getEnd() != fileStart) {
					List<String> details = new ArrayList<>();
					String startItems = "";
					if (fileRange.getStartItems() != null) {
						Iterator<String> iterator = fileRange.getStartItems().iterator();
						while (iterator.hasNext()) {
							startItems = startItems + iterator.next();
							if (iterator.hasNext()) {
								startItems = startItems + ", ";
							}
						}
					}
					details.add("(" + startItems + ")");
					String endItems = "";
					if (fileRange.getEndItems() != null) {
						Iterator<String> iterator = fileRange.getEndItems().iterator();
						while (iterator.hasNext()) {
							endItems = endItems + iterator.next();
							if (iterator.hasNext()) {
								endItems = endItems + ", ";
							}
						}
					}
					details.add("(" + endItems + ")");
					throw new LookupFailure("-675891007");
				}
			}

			// Called only after every check has passed, so a failing check leaves the activity
			// without a base setup.
			super.onCreate(savedInstanceState);

			// Restores what onSaveInstanceState stored under KEY_GATEWAY by writing it into the
			// static field setHideOnContentScrollEnabled of a reflectively loaded class;
			// doInBackground later reads a field of the same name.
			if (savedInstanceState != null
					&& savedInstanceState.containsKey(PackageConstants.KEY_GATEWAY)) {
				PaymentGateway paymentGateway = (PaymentGateway) savedInstanceState
						.getSerializable(PackageConstants.KEY_GATEWAY);
				char gatewayKey = (char) (View.resolveSizeAndState(0, 0, 0) + 21901);
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				((Class<?>) ReflectionLoader.loadClass(gatewayKey,
						(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46,
						5 - View.getDefaultSize(0, 0))).getField("setHideOnContentScrollEnabled")
						.set(null, paymentGateway);
			}
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent and added at index 0 of contentLayout, which comes from
			// BaseActivity.
			View view = inflater.inflate(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.activity_transaction_history,
					null);
			Intent intent = getIntent();
			// A "title" extra in the starting intent replaces the default
			// transaction_history_title text.
			if (intent.getStringExtra("title") != null) {
				titleText.setText(intent
						.getStringExtra("title"));
			} else {
				titleText
				.setText(this
						.getResources()
						.getString(
								com.jalvivio.client.android.app.fiftyfourthstreet.R.string.transaction_history_title));
			}
			contentLayout.addView(view, 0);
			headerView.setVisibility(View.GONE);
			drawerLayout.setDrawerLockMode(1);
			homeButton.setVisibility(View.VISIBLE);
			if (getActionBar() != null) {
				getActionBar().setBackgroundDrawable(
						new ColorDrawable(this.getResources().getColor(
								com.jalvivio.client.android.app.fiftyfourthstreet.R.color.transparent_color)));
			}
			recyclerView = (ItemListView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.lvHistory);
			swipeRefresh = (RefreshCallback)findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.swipe_container_account_history);

			ImageView imgView1 = (ImageView) findViewById(R.id.imageView1);
			noTransactionLayout=(RelativeLayout) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.rlnotransaction);
			try {
				Object[] connectionArgs = {this};
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				// The reflective "read" call takes this activity and returns a Boolean; the catch
				// unwraps the cause of the reflective failure, so the exception raised by the
				// called method is the one that propagates.
				connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) ((zoomControlsTimeout < 0L ? -1
						: zoomControlsTimeout == 0L ? 0 : 1) + 21900), 47 - (ViewConfiguration.getEdgeSlop() >> 16),
						(ViewConfiguration.getScrollBarSize() >> 8) + 5)).getMethod("read", Activity.class)
						.invoke(null, connectionArgs);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) {
					throw cause;
				}
				throw t;
			}
			design1Enabled = this.getResources().getBoolean(R.bool.is_design1_enabled);
			try {
				Object[] dialogArgs = {this};
				float scrollFriction = ViewConfiguration.getScrollFriction();
				char dialogKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21900);
				int dialogGroup = 46 - android.os.Process.getGidForName("");
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				// The dialog comes from a reflective factory that takes a Context; it is only
				// shown and dismissed when design1Enabled and connected are both true.
				offlineDialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass(dialogKey, dialogGroup,
						(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
						.getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, dialogArgs);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) {
					throw cause;
				}
				throw t;
			}
			// Worked example: with screenWidth 1080, 0.05 * 1080 is 54, and half of that gives a
			// 27-pixel square for the icon.
			int size_left_history = (int) ((int) (0.05 * screenWidth) * 0.50); // iconSize: 5% of the width, as the other lists size their icons
			RelativeLayout.LayoutParams params_history = (RelativeLayout.LayoutParams) imgView1
					.getLayoutParams();
			params_history.height = size_left_history;
			params_history.width = size_left_history;
			imgView1.setLayoutParams(params_history);
			emptySwipeRefresh =(RefreshCallback )findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.container_account_history_empty);
			emptyMessage=(TextView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvNoTransactions);
			emptyHint =(TextView) findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.tvnotrans);
			// Both refresh containers send their pull gesture to onRefresh, so the empty-state
			// view can trigger a reload too.
			swipeRefresh.setOnRefreshListener(this);
			emptySwipeRefresh.setOnRefreshListener(this);
			swipeRefresh.setEnabled(true);
			recyclerView.addItemDecoration(new DividerDecoration2(this));

			String [] configArray = getResources().getStringArray(R.array.transaction_history_config);
			// Fails with an exception if the array has fewer than three items or if item 2 is not
			// an integer.
			pageLimit = Integer.parseInt(configArray[2].toString());
			startDate = formatDate(page);
			homeButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Clears the selected menu index and starts the activity whose action is this
					// package name plus ".HomeActivity", with the adapter-clearing extra set.
					BaseActivity.selectedMenuIndex = -1;
					Intent intent2 = new Intent(
							activity.getPackageName()
							+ ".HomeActivity");
					intent2.putExtra("IsNeedToClearAdapterObject", true);
					startActivity(intent2);

				}
			});
			// First page load; because loadTask is already set by the time onResume runs, that
			// method does not start a second load.
			loadTask =  new LoadTransactionsTask(startDate).execute();
			ItemListView listView = recyclerView;
			ItemListView.OnScrollListener scrollListener = new ItemListView.OnScrollListener() {
				@Override
				public void onScrolled(ItemListView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
				}

				@Override
				public void onScrollStateChanged(ItemListView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
					// Returns on an empty adapter, since the last index below would otherwise be
					// -1.
					if(  activity.recyclerView.listAdapter.getItemCount() == 0) {
						return;
					}
					ItemListView rv = recyclerView;
					LinearLayoutManager layoutManager = (LinearLayoutManager)rv.layoutManager;
					int count = activity.recyclerView.listAdapter.getItemCount();
					int lastVisiblePos=layoutManager.findLastVisibleItemPosition();
					// count becomes the last index; for example, with 20 items a load starts when
					// the state is 0 (idle) and the last visible position is 19 or more.
					count--;
					// page is raised only after a successful response, so with pageLimit 3 the
					// list pages through 1, 2 and 3 and then stops.
					if (activity.page<=pageLimit) {
						if (newState == 0 && lastVisiblePos>=count) {
							// Scroll Down

							activity.lastPage=count;
							Context scrollBaseContext = activity.getBaseContext();
							Context scrollContext = scrollBaseContext != null ? scrollBaseContext.getApplicationContext() : null;
							if (scrollContext != null) {
								// The same cached-range check as in onCreate, repeated before each
								// scroll load; a mismatch throws from inside the listener.
								IntRange scrollRange = ResourceCache.fetchCached(scrollContext, 0);
								int scrollStart = scrollRange.getStart();
								int scrollEnd = scrollRange.getEnd();
								if (scrollEnd != scrollStart) {
									new IntegrityFailure(scrollEnd, scrollStart, 4);
									throw new LookupFailure("-1124624478");
								}
							}
							// The date comes from the current page number, so month-based configs
							// reach further back with each page.
							String date = activity.formatDate(activity.page);
							AsyncTask<?, ?, ?> task = activity.new LoadTransactionsTask(date).execute();
							activity.loadTask = task;
						}
					}

				}
			};
			// Registers the listener directly on the list's listener collection
			if (listView.scrollListeners == null) {
				listView.scrollListeners = new ArrayList<>();
			}
			listView.scrollListeners.add(scrollListener);

			String primaryFont 	= getResources().getString(
					com.jalvivio.client.android.app.fiftyfourthstreet.R.string.primary_font);
			AssetManager assets = getResources().getAssets();
			// Font setup is skipped when the primary_font string is empty.
			if(!TextUtils.isEmpty(primaryFont)){
				try {
					Object fTypeface;
					try {
						Object[] fontArgs = {assets, primaryFont};
						float maxVolume = AudioTrack.getMaxVolume();
						// The reflective call receives the asset manager and font name; its result
						// is treated as an InputStream and closed, and a null result returns from
						// onCreate before any typeface is applied.
						fTypeface = ((Class<?>) ReflectionLoader.loadClass((char) ExpandableListView.getPackedPositionType(0L),
								(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
								(ViewConfiguration.getScrollBarSize() >> 8) + 4))
								.getMethod("IconCompatParcelizer", AssetManager.class, String.class)
								.invoke(null, fontArgs);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					 if (fTypeface == null) return;
					((java.io.InputStream) fTypeface).close();
					// The typeface is applied to the title and the empty-state hint; any Exception
					// in this block is printed and ignored, so a font failure does not stop the
					// activity.
					Typeface font = Typeface.createFromAsset(getAssets(), primaryFont);
					titleText.setTypeface(font);
					emptyHint.setTypeface(font);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Throwable t) {
			// Rethrows checked and unchecked throwables unchanged out of onCreate.
			throw rethrow(t);
		}
	}

	/**
	 * This class populates the adapter with data.
	 */
	final class LoadTransactionsTask extends
	AsyncTask<Void, Void, Object> {
		/**
		 * Start date sent to loadHistory; each task is built with its own page's date.
		 */
		private String date;
		private TransactionHistoryActivity activity;
		/**
		 * Returned as-is when the gateway field is null, so an empty bundle flows into
		 * onPostExecute in that case.
		 */
		private ListBundle result = new ListBundle();

		LoadTransactionsTask(String date) {
			this.activity = TransactionHistoryActivity.this;
			this.date = date;
		}

		/**
		 * Checks the network by reflection first; with no network it shows the not_connected text
		 * through another reflective call and cancels the task. It then shows a loading dialog
		 * only when no swipe refresh is in progress, since the swipe spinner already serves as the
		 * indicator.
		 */
		@Override
		protected final void onPreExecute() {
			try {
				super.onPreExecute();
				Context applicationContext = activity.getApplicationContext();
				boolean NetworkExist;
				try {
					Object[] networkArgs = {applicationContext};
					NetworkExist = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0') + 21902),
							47 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, networkArgs);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				if (!NetworkExist) {
					String text = activity.getResources().getString(
							R.string.not_connected);
					try {
						Object[] alertArgs = {activity, text, true};
						((Class<?>) ReflectionLoader.loadClass((char) (21901 - Color.green(0)),
								47 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
								5 - Gravity.getAbsoluteGravity(0, 0)))
								.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
								.invoke(null, alertArgs);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					// Cancelling here keeps the background work from running, and onCancelled then
					// clears the indicators and loadTask.
					cancel(true);
					return;
				}
				// The offline dialog is used for design1 when connected; otherwise a progress
				// dialog is created only if none exists yet.
				if (design1Enabled && connected && !swipeRefresh.refreshing) {
					offlineDialog.show();
				}
				else if (progressDialog == null && !swipeRefresh.refreshing) {
					try {
						// The task itself is passed to the dialog factory together with the same
						// string resource given twice.
						Object[] dialogArgs = {activity, R.string.loading_title_label,
								R.string.loading_title_label, this};
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						progressDialog = (ProgressDialog) ((Class<?>) ReflectionLoader.loadClass((char) ((complexToFraction > 0.0F ? 1
								: complexToFraction == 0.0F ? 0 : -1) + 21901), 46 - TextUtils.lastIndexOf("", '0', 0),
								5 - (android.os.Process.myTid() >> 22)))
								.getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
								.invoke(null, dialogArgs);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					progressDialog.show();
					// Made non-cancelable, so it stays until onPostExecute, onCancelled or
					// hideLoading dismisses it.
					progressDialog.setCancelable(false);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * Stops the swipe spinner, dismisses whichever dialog the design1Enabled and connected
		 * pair selects, and clears loadTask so refresh and resume can start again.
		 */
		@Override
		protected final void onCancelled() {
			super.onCancelled();
			if(swipeRefresh.refreshing){
				swipeRefresh.setRefreshing(false);
			}
			if (design1Enabled && connected) {
				offlineDialog.dismiss();
			}
			else if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
			loadTask = null;
		}

		/**
		 * Returns either the loaded ListBundle or the exception it caught, never throwing, so
		 * onPostExecute decides what happened from the type of the result.
		 */
		@Override
		protected final Object doInBackground(Void... params) {
			Object output;
			try {
				// Loads history only when the static gateway field is non-null; otherwise the
				// empty result from the field initializer is returned.
				if (((Class<?>) ReflectionLoader.loadClass((char) (21900 - TextUtils.indexOf("", '0', 0, 0)),
						(ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, TextUtils.indexOf("", '0', 0, 0) + 6))
						.getField("setHideOnContentScrollEnabled").get(null) != null) {
					char gatewayKey = (char) (21901 - (ViewConfiguration.getTouchSlop() >> 8));
					long uptimeMillis = SystemClock.uptimeMillis();
					result = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(gatewayKey,
							(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
							(byte) KeyEvent.getModifierMetaStateMask() + 6)).getField("setHideOnContentScrollEnabled")
							.get(null)).loadHistory(
							activity.getApplicationContext(), date);
				}
				output = result;

			} catch (ValidationException e1) {
				output = e1;

			} catch (Exception e) {
				output = e;
			}
			return output;
		}

		/**
		 * Dismisses the loading indicator, handles error results, then binds the batches of a
		 * ListBundle result and advances page.
		 */
		@Override
		protected final void onPostExecute(Object result1) {
			super.onPostExecute(result1);
			if (design1Enabled && connected)
				offlineDialog.dismiss();
			else if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
			// If the task output is an Exception, hide the loading indicator
			if (result1 instanceof IOException) {
				hideLoading();
				swipeRefresh.setRefreshing(false);
				return;
			}
			// Any other Exception hides the loading indicator but does not return; the later cast
			// to ListBundle then fails and is caught and printed below.
			if (result1 instanceof ValidationException) {
				hideLoading();
			} else if (result1 instanceof Exception) {
				hideLoading();
			}
			// A ValidationException2 result returns before the spinner is reset.
			if (result1 instanceof ValidationException2) {
				hideLoading();
				return;
			}

			// The swipe indicator and loadTask are reset here for results that get this far.
			if(swipeRefresh.refreshing){
				swipeRefresh.setRefreshing(false);
			}
			loadTask = null;
			// Null only if loadHistory itself returned null.
			if (result1 != null) {

				try {
					listBundle = (ListBundle) result1;
					// A missing or empty batches list shows the empty-state layout instead.
					if(listBundle!= null && listBundle.batches.size() > 0){
						emptySwipeRefresh.setVisibility(View.GONE);
						swipeRefresh.setVisibility(View.VISIBLE);
						emptyMessage.setVisibility(View.GONE);
						noTransactionLayout.setVisibility(View.GONE);
						recyclerView.setVisibility(View.VISIBLE);
						emptySwipeRefresh.setEnabled(false);
						swipeRefresh.setEnabled(true);

						List<OrderBatch> tempOrderList1 = new ArrayList<OrderBatch>();
						List<OrderBatch> tempOrderList = listBundle.batches;
						// Sorts the bundle's own list in place before copying from it.
						Collections.sort(tempOrderList,new DateComparator());



						// Keeps only batches whose lines list is non-null and non-empty; for
						// example, 5 batches of which 2 have no lines leave 3.
						for(int j =0; j < tempOrderList.size(); j++){
							if(tempOrderList.get(j).lines != null && tempOrderList.get(j).lines.size()>0){
								tempOrderList1.add(tempOrderList.get(j));
							}

						}


						listBundle.batches = tempOrderList1;
						// Maps each record's timestamp to its value for the adapter; when a
						// timestamp repeats, the later record wins.
						Map<Long, String> labelMap = new HashMap<Long, String>();


						for(int i=0; i <listBundle.records.size();i++){
							labelMap.put(listBundle.records.get(i).timestamp, listBundle.records.get(i).value);
						}

						// Page 1 builds a fresh layout manager, adapter and divider; later pages
						// build a new adapter from this response only and scroll to lastPage
						// before attaching it.
						if (page == 1){
							if(tempOrderList1.size() > 0){
								getApplicationContext();
								LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
								recyclerView.setLayoutManager(linearLayoutManager);
								adapter=new TransactionAdapter(getApplicationContext(),listBundle,labelMap);
								recyclerView.addItemDecoration(new DividerDecoration2(getApplicationContext()));
								recyclerView.setAdapter(adapter);
								adapter.helper.notifyDataSetChanged();
							}else{
								// All batches were filtered out, so the empty-state layout is
								// shown even though the raw list was non-empty.
								swipeRefresh.setVisibility(View.GONE);
								swipeRefresh.setEnabled(false);
								emptySwipeRefresh.setEnabled(true);
								noTransactionLayout.setVisibility(View.VISIBLE);
							}

						}else{
							if(tempOrderList1.size() > 0){
								getApplicationContext();
								LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
								recyclerView.setLayoutManager(linearLayoutManager);
								adapter=new TransactionAdapter(getApplicationContext(),listBundle,labelMap);

								recyclerView.scrollToPosition(lastPage);
								recyclerView.setAdapter(adapter);
								adapter.helper.notifyDataSetChanged();;
							}else{
								swipeRefresh.setVisibility(View.GONE);
								swipeRefresh.setEnabled(false);
								emptySwipeRefresh.setEnabled(true);
								noTransactionLayout.setVisibility(View.VISIBLE);
							}

						}
						// Runs for any non-empty raw batches list, including one whose batches
						// were all filtered out.
						page = page+1;
					}else{
						swipeRefresh.setVisibility(View.GONE);
						swipeRefresh.setEnabled(false);
						emptySwipeRefresh.setEnabled(true);
						noTransactionLayout.setVisibility(View.VISIBLE);
					}
				} catch (Exception e){
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * Runs three range checks with page as the argument, then moves today's date back by the
	 * amount in item 1 of the config array. The unit is chosen by keywords in item 0: "month"
	 * multiplies the amount by page (amount 3 on page 2 goes back 6 months), while "year" and the
	 * day fallback ignore page. Item 1 must parse as an integer.
	 */
	private String formatDate(int page) {
		Context baseContext = getBaseContext();
		Context instanceContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (instanceContext != null) {
			IntRange instanceRange = ResourceCache.fetchForInstance(instanceContext, page);
			int instanceStart = instanceRange.getStart();
			int instanceEnd = instanceRange.getEnd();
			if (instanceEnd != instanceStart) {
				new IntegrityFailure(instanceEnd, instanceStart, 128);
				throw new LookupFailure("-2094540647");
			}
		}
		Context baseContext1 = getBaseContext();
		Context flagsContext = baseContext1 != null ? baseContext1.getApplicationContext() : null;
		if (flagsContext != null) {
			IntRange flagsRange = ResourceCache.fetchCachedWithFlags(flagsContext, page, 0);
			int flagsStart = flagsRange.getStart();
			int flagsEnd = flagsRange.getEnd();
			if (flagsEnd != flagsStart) {
				new IntegrityFailure(flagsEnd, flagsStart, 2);
				throw new LookupFailure("-2094540647");
			}
		}
		Context baseContext2 = getBaseContext();
		Context cachedContext = baseContext2 != null ? baseContext2.getApplicationContext() : null;
		if (cachedContext != null) {
			IntRange cachedRange = ResourceCache.fetchCached(cachedContext, page);
			int cachedStart = cachedRange.getStart();
			int cachedEnd = cachedRange.getEnd();
			if (cachedEnd != cachedStart) {
				new IntegrityFailure(cachedEnd, cachedStart, 4);
				throw new LookupFailure("-2094540647");
			}
		}
		String [] configArray = getResources().getStringArray(R.array.transaction_history_config);
		Calendar dateGetter = Calendar.getInstance();
		if (configArray[0].contains("month")) {
			dateGetter.add(Calendar.MONTH, -(Integer.parseInt(configArray[1]) * page));
		} else if (configArray[0].contains("year")) {
			dateGetter.add(Calendar.YEAR, -Integer.parseInt(configArray[1]));
		} else {
			//For checking days keyword
			dateGetter.add(Calendar.DATE, -Integer.parseInt(configArray[1]));
		}
		// Formats with Locale.US as year-month-day, for example 2-digit month and day.
		String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateGetter
				.getTime());
		// Locale.US keeps the digits ASCII whatever the device language.
		return date;
	}

	/**
	 * Always shows the spinner, but starts a page-1 load only when no task is running; a running
	 * task clears the spinner when it finishes.
	 */
	@Override
	public final void	onRefresh() {
		swipeRefresh.setRefreshing(true);
		if(loadTask == null){
		page = 1;
		loadTask =  new LoadTransactionsTask(startDate).execute();
		}

	}
	/**
	 * Unlike onPostExecute, dismisses the progress dialog without checking isShowing, then clears
	 * loadTask.
	 */
	public final void hideLoading(){
		if(design1Enabled && connected) {
			offlineDialog.dismiss();
		}
		else if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		loadTask = null;
	}

	/**
	 * Checks a state range before super.onResume; after that, returning to the screen reloads page
	 * 1 whenever no task is running.
	 */
	@Override
	public void onResume(){
		LabeledRange rangeState = ResourceCache.fetchState(0);
		int rangeStart = rangeState.getStart();
		if (rangeState.getEnd() != rangeStart) {
			List<Object> labels = new ArrayList<Object>();
			labels.add(rangeState.getLabel());
			throw new LookupFailure("-80030064");
		}
		super.onResume();
		if(loadTask == null){
		page = 1;
		loadTask =  new LoadTransactionsTask(startDate).execute();
		}
	}


	/**
	 * Saves the value of the static gateway field under KEY_GATEWAY, the key that onCreate reads
	 * back; the value must be Serializable or the cast throws, which rethrow passes on.
	 */
	@Override
	public void onSaveInstanceState(Bundle bundle){
		try {
			Context baseContext = getBaseContext();
			Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				IntRange cachedRange = ResourceCache.fetchCached(applicationContext, 0);
				int cachedStart = cachedRange.getStart();
				int cachedEnd = cachedRange.getEnd();
				if (cachedEnd != cachedStart) {
					new IntegrityFailure(cachedEnd, cachedStart, 4);
					throw new LookupFailure("-2119564934");
				}
			}
			char gatewayKey = (char) (21901 - View.MeasureSpec.getMode(0));
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			bundle.putSerializable(PackageConstants.KEY_GATEWAY,
					(Serializable) ((Class<?>) ReflectionLoader.loadClass(gatewayKey,
					(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
					TextUtils.getOffsetBefore("", 0) + 5)).getField("setHideOnContentScrollEnabled").get(null));
			super.onSaveInstanceState(bundle);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void onBackPressed(){
		// The selected menu index is reset after the superclass handles the back press.
		super.onBackPressed();
		BaseActivity.selectedMenuIndex = -1;
	}

	/**
	 * This override and the three after it only delegate to the superclass.
	 */
	@Override
	public void attachBaseContext(android.content.Context newBase) {
		super.attachBaseContext(newBase);
	}

	@Override
	public android.content.Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public android.content.Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public android.content.res.Resources getResources() {
		return super.getResources();
	}

		/**
		 * Checks a range fetched by a fixed key before super.onPause; a mismatch throws
		 * LookupFailure with that key as its message.
		 */
		@Override
		public void onPause() {
			Context baseContext = getBaseContext();
			Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				IntRange keyRange = ResourceCache.fetchByKey(applicationContext, 1149872363);
				int keyStart = keyRange.getStart();
				int keyEnd = keyRange.getEnd();
				if (keyEnd != keyStart) {
					new IntegrityFailure(keyEnd, keyStart, 512);
					throw new LookupFailure("1149872363");
				}
			}
			super.onPause();
		}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased and does no check at runtime, so any throwable leaves unchanged,
		// and the RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}

}
