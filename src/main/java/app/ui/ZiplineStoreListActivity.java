/*
 * Shows a searchable list of stores that arrives through the launching intent, and saves the store
 * the user picks to shared preferences before going back. onCreate first runs a series of cache
 * comparisons that abort start-up on any mismatch. It then inflates the layout and sizes the title
 * bar, search bar and list as fractions of a screen size stored in preferences. Last, it wires up
 * the adapter, the divider, the empty-list observer, the search watcher and the clear button.
 * Typing filters the adapter through SearchTextWatcher, and the observer swaps between the list
 * and the no-location text on each change.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZiplineStoreListActivity extends SlideMenuActivity
		implements
			StoreListAdapter2.OnStoreClickListener {

	private RelativeLayout slideMenuLayout, locationOptionsLayout,
			searchLayout;
	private ImageView slideMenuImageView, homeImageView;

	private TextView titleTextView, noLocationTextView;

	private RecyclerListView locationRecyclerView;
	/**
	 * Screen sizes in pixels read from preferences; they stay 0 when the keys are absent, which
	 * makes every size derived from them 0.
	 */
	private int screenWidth, screenHeight;
	private EditText searchEditText;
	/**
	 * Package-visible, like clearSearchImageView, so SearchTextWatcher can reach the filter and
	 * toggle the icon.
	 */
	StoreListAdapter2 adapter;
	ImageView clearSearchImageView;
	private PreferenceStore psStore;
	/**
	 * Starts as an empty list, then is replaced by the intent's storeData extra, which is null
	 * when that extra is missing.
	 */
	private List<StoresItem> stores;
	/**
	 * Registered on the adapter's observable in onCreate; each notification checks the current
	 * item count, so clearing a search that matched nothing brings the list back.
	 */
	private RecyclerListView.DataObserver observer = new RecyclerListView.DataObserver() {

		@Override
		public final void onChanged() {
			// Nothing is toggled until the list has an adapter.
			if (locationRecyclerView.adapter != null) {

				// An empty filtered result sets the message text and hides the list, so the
				// message takes the list's place.
				if (locationRecyclerView.adapter.getItemCount() == 0) {
					noLocationTextView
							.setText(getString(R.string.no_location_found_text));
					noLocationTextView.setVisibility(View.VISIBLE);
					locationRecyclerView.setVisibility(View.GONE);
				} else {
					noLocationTextView.setVisibility(View.GONE);
					locationRecyclerView.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	/**
	 * Static accessor that lets SearchTextWatcher read the private search field.
	 */
	static EditText getSearchEditText(ZiplineStoreListActivity activity) {
		return activity.searchEditText;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any throwable from the body, checked or not, reaches the catch at the end and is
		// rethrown unchanged.
		try {
			// Integrity checks; a mismatch aborts start-up
			{
				// Each check is skipped when no application context is available; otherwise a
				// second value that differs from the first throws LookupFailure before
				// super.onCreate runs.
				Context baseContext = getBaseContext();
				Context applicationContext = baseContext != null
						? baseContext.getApplicationContext()
						: null;
				if (applicationContext != null) {
					IntRangeResult cache = ResourceCache.readIntRange(
							applicationContext, hashCode());
					int expectedIdentifier = cache.getFirst();
					int resourceIdentifier = cache.getSecond();
					if (resourceIdentifier != expectedIdentifier) {
						new IntegrityFailure(resourceIdentifier,
								expectedIdentifier, 128);
						throw new LookupFailure("865823762");
					}
				}
			}
			{
				Context baseContext = getBaseContext();
				Context applicationContext = baseContext != null
						? baseContext.getApplicationContext()
						: null;
				if (applicationContext != null) {
					IntRangeResult cache = ResourceCache.readIntRangeAlt(
							applicationContext, 0);
					int expectedIdentifier = cache.getFirst();
					int resourceIdentifier = cache.getSecond();
					if (resourceIdentifier != expectedIdentifier) {
						new IntegrityFailure(resourceIdentifier,
								expectedIdentifier, 4);
						throw new LookupFailure("865823762");
					}
				}
			}
			{
				Context baseContext = getBaseContext();
				Context applicationContext = baseContext != null
						? baseContext.getApplicationContext()
						: null;
				if (applicationContext != null) {
					IntRangeResult cache = ResourceCache.readIntRangeAlt(
							applicationContext, 0);
					int expectedIdentifier = cache.getFirst();
					int resourceIdentifier = cache.getSecond();
					if (resourceIdentifier != expectedIdentifier) {
						new IntegrityFailure(resourceIdentifier,
								expectedIdentifier, 4);
						throw new LookupFailure("865823762");
					}
				}
			}
			{
				Context baseContext = getBaseContext();
				Context applicationContext = baseContext != null
						? baseContext.getApplicationContext()
						: null;
				if (applicationContext != null) {
					// The count of files in the app's private storage is passed as the second
					// argument.
					ListRangeResult listCache = ResourceCache.readListRange(
							applicationContext,
							applicationContext.fileList().length);
					int expectedIdentifier = listCache.getFirst();
					if (listCache.getSecond() != expectedIdentifier) {
						List<String> details = new ArrayList<String>();
						String firstNames = "";
						if (listCache.getFirstList() != null) {
							Iterator<String> iterator = listCache
									.getFirstList().iterator();
							while (iterator.hasNext()) {
								firstNames = firstNames + iterator.next();
								if (iterator.hasNext()) {
									firstNames = firstNames + ", ";
								}
							}
						}
						details.add("(" + firstNames + ")");
						String secondNames = "";
						if (listCache.getSecondList() != null) {
							Iterator<String> iterator = listCache
									.getSecondList().iterator();
							while (iterator.hasNext()) {
								secondNames = secondNames + iterator.next();
								if (iterator.hasNext()) {
									secondNames = secondNames + ", ";
								}
							}
						}
						details.add("(" + secondNames + ")");
						throw new LookupFailure("865823762");
					}
				}
			}
			// super.onCreate runs only once every check above has passed, so a failed check stops
			// start-up before any view exists.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_zipline_store_list);
			// The store must exist before the screen sizes are read here and before onStoreClick
			// writes a selection.
			psStore = new PreferenceStore(this);
			screenWidth = psStore.prefs.getInt("ScreenWidth", 0);
			screenHeight = psStore.prefs.getInt("ScreenHeight", 0);
			stores = new ArrayList<StoresItem>();

			slideMenuLayout = findViewById(R.id.slideMenuLayout);
			slideMenuImageView = findViewById(R.id.slideMenuImageView);
			titleTextView = findViewById(R.id.slideMenuTitleTextView);
			findViewById(R.id.slideMenuCartImageView);
			findViewById(R.id.slideMenuResetTextView);
			findViewById(R.id.slideMenuFilterImageView);
			homeImageView = findViewById(R.id.slideMenuHomeImageView);

			findViewById(R.id.ziplineStoreListParentLinearLayout);
			findViewById(R.id.locationOptionsLinearLayout);

			locationOptionsLayout = findViewById(
					R.id.locationFilterRelativeLayout);
			searchLayout = findViewById(R.id.searchLayout);

			searchEditText = findViewById(R.id.locationSearchEditText);
			clearSearchImageView = findViewById(R.id.clearSearchImageView);
			locationRecyclerView = findViewById(R.id.locationRecyclerView);

			noLocationTextView = findViewById(R.id.noLocationFoundTextView);

			// Slidesmenu
			titleTextView.setText(getString(R.string.zipline_store_location_page_title_text));
			titleTextView.setTextColor(getResources().getColor(R.color.primary_color));
			slideMenuImageView.setVisibility(View.GONE);
			homeImageView.setVisibility(View.GONE);

			// Pass the title view to a static method looked up by reflection
			Object titleFieldValue = ((Class) ClassDecoder.decode(
					(char) ((android.os.Process.myPid() >> 22) + 21901),
					47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
					(ViewConfiguration.getTouchSlop() >> 8) + 5))
					.getField("MediaBrowserCompat$ItemReceiver").get(null);
			// The title view is the third argument, after the activity and the field value read
			// just above, matching the method's Context, String, View[] parameters.
			View[] titleViews = {titleTextView};
			try {
				Object[] arguments = new Object[3];
				arguments[2] = titleViews;
				arguments[1] = titleFieldValue;
				arguments[0] = this;
				((Class) ClassDecoder.decode(
						(char) (View.resolveSizeAndState(0, 0, 0) + 21901),
						47 - (android.os.Process.myTid() >> 22),
						5 - (ViewConfiguration.getScrollBarSize() >> 8)))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
								Context.class, String.class, View[].class)
						.invoke(null, arguments);
			} catch (Throwable e) {
				// Method.invoke wraps whatever the target throws in InvocationTargetException, so
				// the cause is rethrown when present and the reflection error itself otherwise.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Same for the search field and the empty-list text
			char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901);
			int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 47;
			long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			Object searchFieldValue = ((Class) ClassDecoder.decode(classKey,
					classOffset,
					(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6))
					.getField("MediaMetadataCompat").get(null);
			// The search field and the empty-list text travel together as the view array for the
			// same three-argument call.
			View[] searchViews = {searchEditText, noLocationTextView};
			try {
				Object[] arguments = new Object[3];
				arguments[2] = searchViews;
				arguments[1] = searchFieldValue;
				arguments[0] = this;
				((Class) ClassDecoder.decode((char) (21901 - Color.green(0)),
						(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47,
						5 - (ViewConfiguration.getTouchSlop() >> 8)))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
								Context.class, String.class, View[].class)
						.invoke(null, arguments);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) slideMenuLayout
					.getLayoutParams();
			// The title bar height is 8.99% of the screen height; a 1920 px screen gives (int)
			// 172.6 = 172.
			linearParams.height = (int) (screenHeight * 0.0899);
			slideMenuLayout.setLayoutParams(linearParams);

			linearParams = (LinearLayout.LayoutParams) homeImageView
					.getLayoutParams();
			// The home icon's side margins and square size both scale with screen width: at 1080
			// px the margin is (int) 39.96 = 39 and the side is (int) 93.3 = 93.
			int linearMargin = (int) (screenWidth * 0.037),
					linearWidthAndHeight = (int) (screenWidth * 0.0864);
			linearParams.setMargins(linearMargin, 0, linearMargin, 0);
			linearParams.width = linearWidthAndHeight;
			linearParams.height = linearWidthAndHeight;
			homeImageView.setLayoutParams(linearParams);
			// Slidemenu ends

			// Location options
			locationOptionsLayout.setPadding((int) (screenWidth * 0.0123),
					(int) (screenHeight * 0.0075) * 2, (int) (screenWidth * 0.0123),
					(int) (screenHeight * 0.0075) * 2);

			linearParams = (LinearLayout.LayoutParams) locationRecyclerView
					.getLayoutParams();
			// linearMargin now holds 0.75% of the screen height, the same base the options padding
			// above truncates and then doubles (1920 px gives 14, so 28 px of padding).
			linearMargin = (int) (screenHeight * 0.0075);
			linearParams.setMargins((int) (screenWidth * 0.037), linearMargin,
					(int) (screenWidth * 0.037), linearMargin);

			locationRecyclerView.setLayoutParams(linearParams);

			// Adds a dotted divider below every visible row but the last.
			locationRecyclerView
					.addItemDecoration(new LocationDividerDecoration(this));

			// location search
			RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) searchLayout
					.getLayoutParams();
			relativeParams.setMargins((int) (screenWidth * 0.037), 0, 0, 0);
			// Same formula as the home icon, so the search bar is exactly as tall as the icon is
			// wide.
			linearWidthAndHeight = (int) (screenWidth * 0.0864);
			relativeParams.height = linearWidthAndHeight;
			searchLayout.setLayoutParams(relativeParams);

			relativeParams = (RelativeLayout.LayoutParams) searchEditText
					.getLayoutParams();
			relativeParams.setMargins((int) (screenWidth * 0.0123),
					(int) (screenHeight * 0.0075), 0, (int) (screenHeight * 0.0075));
			searchEditText.setLayoutParams(relativeParams);
			// A fixed 60 px right padding, the one size here not scaled with the screen.
			searchEditText.setPadding(0, 0, 60, 0);

			relativeParams = (RelativeLayout.LayoutParams) clearSearchImageView
					.getLayoutParams();
			relativeParams.setMargins((int) (screenWidth * 0.0123), 0,
					(int) (screenWidth * 0.0123), 0);
			// The clear icon is a square 4.94% of the screen width, 53 px on a 1080 px screen.
			linearWidthAndHeight = (int) (screenWidth * 0.0494);
			relativeParams.width = linearWidthAndHeight;
			relativeParams.height = linearWidthAndHeight;

			clearSearchImageView.setLayoutParams(relativeParams);

			{
				// Another cache comparison; a mismatch here throws after the layout is sized but
				// before the store list is read.
				LabeledRangeResult labeledCache = ResourceCache.readLabeledRange(0);
				int expectedIdentifier = labeledCache.getFirst();
				if (labeledCache.getSecond() != expectedIdentifier) {
					new ArrayList<Object>().add(labeledCache.getDetail());
					throw new LookupFailure("-136610478");
				}
			}

			if (getIntent() != null) {
				// The extra is cast without checking its element type; a missing extra leaves
				// stores null, which the visibility check below handles.
				stores = (List<StoresItem>) getIntent()
						.getSerializableExtra("storeData");
			}

			adapter = new StoreListAdapter2(this, stores, screenWidth,
					screenHeight, this);
			getApplicationContext();
			LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

			locationRecyclerView.setAdapter(adapter);
			locationRecyclerView.setLayoutManager(layoutManager);

			// Show the empty-list text whenever the filtered list has no items
			adapter.observable.registerObserver(observer);

			// Initial visibility comes from the raw list, because the observer is only called on
			// later change notifications.
			if (stores != null && stores.size() > 0) {
				locationRecyclerView.setVisibility(View.VISIBLE);
				noLocationTextView.setVisibility(View.GONE);
			} else {
				noLocationTextView.setVisibility(View.VISIBLE);
				locationRecyclerView.setVisibility(View.GONE);
			}

			// The watcher filters through activity.adapter on each keystroke, so it is attached
			// only after the adapter is set.
			searchEditText.addTextChangedListener(new SearchTextWatcher(this));
			clearSearchImageView.setOnClickListener(new ClearSearchClickListener(this));
		} catch (Throwable thrown) {
			// Rethrows the caught throwable as it is, so checked exceptions from the reflective
			// calls leave onCreate without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void onStoreClick(StoresItem storesItem) {
		// Null items are ignored. The address is street, city and zip joined by ", ", for example
		// "1 Main St, Springfield, 12345".
		if (storesItem != null) {
			String storeAddress = new StringBuilder()
					.append(storesItem.street).append(", ")
					.append(storesItem.city).append(", ")
					.append(storesItem.zip)
					.toString();
			// Each key gets its own edit and a synchronous commit, so all five values are stored
			// before onBackPressed leaves. The id and coordinates are saved as strings.
			psStore.prefs.edit()
					.putString("storecode", storesItem.storeCode)
					.commit();
			psStore.prefs.edit()
					.putString("storeAddress", storeAddress)
					.commit();
			psStore.prefs.edit()
					.putString("storeid", String.valueOf(storesItem.storeId))
					.commit();
			psStore.prefs.edit()
					.putString("storelati",
							String.valueOf(storesItem.latitude))
					.commit();
			psStore.prefs.edit()
					.putString("storelong",
							String.valueOf(storesItem.longitude))
					.commit();
			// Leaving through the back action returns the user to whatever screen opened this
			// list.
			onBackPressed();
		}
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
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
		super.onPause();
	}

	@Override
	public void onResume() {
		{
			// The comparison runs before super.onResume, so a mismatch throws LookupFailure and
			// the resume does not finish.
			LabeledRangeResult labeledCache = ResourceCache.readLabeledRange(0);
			int expectedIdentifier = labeledCache.getFirst();
			if (labeledCache.getSecond() != expectedIdentifier) {
				new ArrayList<Object>().add(labeledCache.getDetail());
				throw new LookupFailure("38587201");
			}
		}
		super.onResume();
	}

	// Rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of erasure the cast to T is not checked at run time, so any throwable is thrown
		// unchanged, and callers need no throws clause.
		throw (T) thrown;
	}
}
