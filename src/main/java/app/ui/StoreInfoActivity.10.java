package app.ui;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Shows a store's weekly opening hours, one status row and one range row per day.
 */
public class StoreInfoActivity extends SlideMenuActivity implements
		View.OnClickListener, OrderListener,KeyValueWriter {

	/**
	 * Per-day text that replaces the range when the day is closed or open 24 hours.
	 */
	private TextView mondayOpenText, tuesdayOpenText, wednesdayOpenText,
	thursdayOpenText, fridayOpenText, saturdayOpenText, sundayOpenText;
	
	/**
	 * Per-day start and end times, shown inside the matching range row.
	 */
	private TextView mondayStartText,mondayEndText,tuesdayStartText,tuesdayEndText;
	private TextView wednesdayStartText,wednesdayEndText,thursdayStartText,thursdayEndText;
	private TextView fridayStartText,fridayEndText,saturdayStartText,saturdayEndText;
	private TextView sundayStartText,sundayEndText;
	private ImageView statusIcon;
	/**
	 * Each status row receives that day's full text through setRowDescription. Each range row is
	 * visible only when a parsed open-close range is shown.
	 */
	private LinearLayout mondayStatusRow,mondayRangeRow,tuesdayStatusRow,tuesdayRangeRow;
	private LinearLayout wednesdayStatusRow,wednesdayRangeRow,thursdayStatusRow,thursdayRangeRow;
	private LinearLayout fridayStatusRow,fridayRangeRow,saturdayStatusRow,saturdayRangeRow;
	private LinearLayout sundayStatusRow,sundayRangeRow;
	/**
	 * rangeValid is rewritten for every entry, so after applyHours it holds the result for the
	 * last entry processed.
	 */
	private boolean rangeChecked, rangeValid;
	
	/**
	 * One constant per weekday; the switch in applyHours handles all seven.
	 */
	enum Day {
		Mon, Tue, Wed, Thu, Fri, Sat, Sun
	}
	

	/**
	 * One day's opening and closing times, expected in "hh:mma" form such as "09:00AM".
	 */
	final class HoursEntry {
		Day day;
		String openTime;
		String closeTime;

		public HoursEntry(Day day, String openTime, String closeTime)
	     {
	         this.day = day;
	         this.openTime = openTime;
	         this.closeTime = closeTime;
	     }

	}
	
	/**
	 * Updates each day's views from the given entries, choosing closed, open 24 hours or a
	 * start-to-end range.
	 */
	private void applyHours(List<HoursEntry> hours){
		
		// An empty list leaves every row as it was laid out.
		Iterator<HoursEntry> itr = hours.iterator();
		try {
			while (itr.hasNext()) {
				HoursEntry he = itr.next();
				// Entries without a day are skipped. A repeated day rewrites the same views, so
				// the last entry for that day wins.
				if (he.day == null)
					continue;

				// Locale.ENGLISH keeps the AM/PM markers as "AM" and "PM" on any device, which the
				// parse needs and which the lowercase replace calls below rely on.
				SimpleDateFormat sdf = new SimpleDateFormat("hh:mma", Locale.ENGLISH);
				SimpleDateFormat sdfToShow = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

				// Only a pair with both times present and non-empty is checked. Otherwise
				// rangeValid is false, and a day whose times differ is then shown as open 24
				// hours.
				if (he.openTime != null && !he.openTime.isEmpty() && he.closeTime != null
						&& !he.closeTime.isEmpty()){
					// The pair is joined with a dash, e.g. "09:00AM" and "05:00PM" become
					// "09:00AM-05:00PM".
					rangeValid =isValidRange(he.openTime+"-"+he.closeTime);
				}else{
					rangeValid=false;
					rangeChecked = false; 
				}
				Date startTime=null;
				Date endTime=null;
				switch (he.day) {

				case Mon:
					// Equal open and close times, compared ignoring case, mean the store is closed
					// that day. "09:00am" and "09:00AM" count as equal. rangeValid is only
					// consulted when they differ.
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						mondayRangeRow.setVisibility(View.GONE);
						mondayOpenText.setVisibility(View.VISIBLE);
						// Closed days use the font named by the IconCompatParcelizer field, while
						// 24-hour days use the one named by write.
						applyAppFont("IconCompatParcelizer", mondayOpenText);
						setRowDescription(
								   mondayStatusRow,
								   "Monday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								// The parsed Date carries only a time of day; nothing but its
								// formatted time is used.
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								// Worked example: "09:00AM" parses with "hh:mma" and prints with
								// "hh:mm a" as "09:00 AM". The view shows "09:00 am", while the
								// row text keeps the uppercase "Monday 09:00 AM to 05:00 PM".
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								mondayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								mondayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								mondayRangeRow.setVisibility(View.VISIBLE);
								mondayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   mondayStatusRow,
														   "Monday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								// A time that does not parse shows the day as closed, not as open
								// 24 hours.
								e.printStackTrace();
								mondayRangeRow.setVisibility(View.GONE);
								mondayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", mondayOpenText);
								setRowDescription(
										   mondayStatusRow,
										   "Monday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							// Reached when the times differ but rangeValid is false, either
							// because isValidRange rejected the pair or because one time was
							// empty.
							mondayOpenText.setVisibility(View.VISIBLE);
							mondayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", mondayOpenText);
							setRowDescription(
									   mondayStatusRow,
									   "Monday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
						 
					}
					break;

				case Tue:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						tuesdayRangeRow.setVisibility(View.GONE);
						tuesdayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", tuesdayOpenText);
						setRowDescription(
								   tuesdayStatusRow,
								   "Tuesday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								tuesdayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								tuesdayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								tuesdayRangeRow.setVisibility(View.VISIBLE);
								tuesdayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   tuesdayStatusRow,
														   "Tuesday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								tuesdayRangeRow.setVisibility(View.GONE);
								tuesdayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", tuesdayOpenText);
								setRowDescription(
										   tuesdayStatusRow,
										   "Tuesday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							tuesdayOpenText.setVisibility(View.VISIBLE);
							tuesdayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", tuesdayOpenText);
							setRowDescription(
									   tuesdayStatusRow,
									   "Tuesday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
						 
					}
					break;

				case Wed:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						wednesdayRangeRow.setVisibility(View.GONE);
						wednesdayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", wednesdayOpenText);
						setRowDescription(
								   wednesdayStatusRow,
								   "Wednesday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {

						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								wednesdayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								wednesdayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								wednesdayRangeRow.setVisibility(View.VISIBLE);
								wednesdayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   wednesdayStatusRow,
														   "Wednesday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								wednesdayRangeRow.setVisibility(View.GONE);
								wednesdayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", wednesdayOpenText);
								setRowDescription(
										   wednesdayStatusRow,
										   "Wednesday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							wednesdayOpenText.setVisibility(View.VISIBLE);
							wednesdayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", wednesdayOpenText);
							setRowDescription(
									   wednesdayStatusRow,
									   "Wednesday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
					}

					break;

				case Thu:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						thursdayRangeRow.setVisibility(View.GONE);
						thursdayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", thursdayOpenText);
						setRowDescription(
								   thursdayStatusRow,
								   "Thursday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								thursdayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								thursdayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								thursdayRangeRow.setVisibility(View.VISIBLE);
								thursdayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   thursdayStatusRow,
														   "Thursday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								thursdayRangeRow.setVisibility(View.GONE);
								thursdayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", thursdayOpenText);
								setRowDescription(
										   thursdayStatusRow,
										   "Thursday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							thursdayOpenText.setVisibility(View.VISIBLE);
							thursdayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", thursdayOpenText);
							setRowDescription(
									   thursdayStatusRow,
									   "Thursday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
					}

					break;

				case Fri:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						fridayRangeRow.setVisibility(View.GONE);
						fridayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", fridayOpenText);
						setRowDescription(
								   fridayStatusRow,
								   "Friday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								fridayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								fridayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								fridayRangeRow.setVisibility(View.VISIBLE);
								fridayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   fridayStatusRow,
														   "Friday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								fridayRangeRow.setVisibility(View.GONE);
								fridayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", fridayOpenText);
								setRowDescription(
										   fridayStatusRow,
										   "Friday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							fridayOpenText.setVisibility(View.VISIBLE);
							fridayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", fridayOpenText);
							setRowDescription(
									   fridayStatusRow,
									   "Friday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
					}

					break;

				case Sat:
					if (he.openTime.equalsIgnoreCase(he.closeTime)) {
						saturdayRangeRow.setVisibility(View.GONE);
						saturdayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", saturdayOpenText);
						setRowDescription(
								   saturdayStatusRow,
								   "Saturday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					} else {
						if (rangeValid) {
							try {
								startTime = sdf.parse(he.openTime);
								endTime = sdf.parse(he.closeTime);
								String dFormatted = sdfToShow.format(startTime);
								String dFormatted1 = sdfToShow.format(endTime);
								saturdayStartText.setText(dFormatted.replace("AM", "am")
										.replace("PM", "pm"));
								saturdayEndText.setText(dFormatted1.replace("PM", "pm")
										.replace("AM", "am"));
								saturdayRangeRow.setVisibility(View.VISIBLE);
								saturdayOpenText.setVisibility(View.GONE);
								setRowDescription(
														   saturdayStatusRow,
														   "Saturday "+dFormatted+" to "+dFormatted1,
														   "",
														   false
														   );
							} catch (ParseException e) {
								e.printStackTrace();
								saturdayRangeRow.setVisibility(View.GONE);
								saturdayOpenText.setVisibility(View.VISIBLE);
								applyAppFont("IconCompatParcelizer", saturdayOpenText);
								setRowDescription(
										   saturdayStatusRow,
										   "Saturday "+getResources().getString(R.string.store_info_closed_text),
										   "",
										   false
										   );

							}

						} else {
							saturdayOpenText.setVisibility(View.VISIBLE);
							saturdayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
							applyAppFont("write", saturdayOpenText);
							setRowDescription(
									   saturdayStatusRow,
									   "Saturday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
									   "",
									   false
									   );
						}
					}

					break;

				case Sun:
					// A null open time shows Sunday as closed instead of reaching the comparison
					// below.
					if (he.openTime != null) {
						if (he.openTime.equalsIgnoreCase(he.closeTime)) {
							sundayRangeRow.setVisibility(View.GONE);
							sundayOpenText.setVisibility(View.VISIBLE);
							setRowDescription(
									   sundayStatusRow,
									   "Sunday "+getResources().getString(R.string.store_info_closed_text),
									   "",
									   false
									   );
						} else {
							if (rangeValid) {
								try {
									startTime = sdf.parse(he.openTime);
									endTime = sdf.parse(he.closeTime);
									String dFormatted = sdfToShow.format(startTime);
									String dFormatted1 = sdfToShow.format(endTime);
									sundayStartText.setText(dFormatted.replace("AM", "am")
											.replace("PM", "pm"));
									sundayEndText.setText(dFormatted1.replace("PM", "pm")
											.replace("AM", "am"));
									sundayRangeRow.setVisibility(View.VISIBLE);
									sundayOpenText.setVisibility(View.GONE);
									setRowDescription(
															   sundayStatusRow,
															   "Sunday "+dFormatted+" to "+dFormatted1,
															   "",
															   false
															   );
								} catch (ParseException e) {
									e.printStackTrace();
									sundayRangeRow.setVisibility(View.GONE);
									sundayOpenText.setVisibility(View.VISIBLE);
									applyAppFont("IconCompatParcelizer", sundayOpenText);
									setRowDescription(
											   sundayStatusRow,
											   "Sunday "+getResources().getString(R.string.store_info_closed_text),
											   "",
											   false
											   );

								}

							} else {
								sundayOpenText.setVisibility(View.VISIBLE);
								sundayOpenText.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
								applyAppFont("write", sundayOpenText);
								setRowDescription(
										   sundayStatusRow,
										   "Sunday "+getResources().getString(R.string.store_open_24hrs_a_day_text),
										   "",
										   false
										   );
							}
						}
					} else {
						sundayRangeRow.setVisibility(View.GONE);
						sundayOpenText.setVisibility(View.VISIBLE);
						applyAppFont("IconCompatParcelizer", sundayOpenText);
						setRowDescription(
								   sundayStatusRow,
								   "Sunday "+getResources().getString(R.string.store_info_closed_text),
								   "",
								   false
								   );
					}

					break;

				}
			}

		} catch (Throwable throwable) {
			// Both helpers declare Throwable, so every failure in the loop is funnelled here. This
			// method declares no checked exceptions, so reflowThrowable's result is thrown in
			// their place.
			throw reflowThrowable(throwable);
		}
		
		
	}

	// Applies the font held in the named static field of the font helper class to the given views;
	// the helper is resolved by reflection and its own exceptions are unwrapped.
	private void applyAppFont(String fontField, View... views) throws Throwable {
		// The field lookup runs outside the try, so a missing field or a failed get surfaces
		// unchanged. The field must hold a String, or invoke below rejects it as the second
		// argument.
		Object font = ((Class<?>) ClassDecoder.decode((char) 0, 42, 5)).getField(fontField).get(null);
		try {
			// The views array is passed as one element, so it lands in the single View[] parameter
			// instead of being spread into separate arguments.
			Object[] args = {this, font, views};
			((Class<?>) ClassDecoder.decode((char) 0, 42, 5))
					.getMethod("write", Context.class, String.class, View[].class)
					.invoke(null, args);
		} catch (Throwable e) {
			// invoke wraps the helper's own exception in one whose cause is that exception, so the
			// cause is rethrown. Lookup failures carry no cause and are thrown as they are.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	// Hands the row and its day text to the row helper class, resolved by reflection;
	// the helper's own exceptions are unwrapped.
	private void setRowDescription(View row, String text, String extra, boolean flag) throws Throwable {
		try {
			Object[] args = {row, text, extra, flag};
			((Class<?>) ClassDecoder.decode((char) 21901, 47, 5))
					.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
							boolean.class)
					.invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

}
