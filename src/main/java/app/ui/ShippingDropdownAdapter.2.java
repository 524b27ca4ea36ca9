package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

final class ShippingDropdownAdapter extends ArrayAdapter<java.lang.String> {
	// Counters that choose between equivalent branches.
	private static int branchCounter;
	private static int branchSeed = 1;
	// Encoded name of the String method used to compare the field key.
	private static byte[] encodedName = {};
	public static final int MARKER;
	private ProfileFormActivity activity;
	private List items;
	private java.lang.String fieldKey;

	static {
		MARKER = 201;
	}

	ShippingDropdownAdapter(ProfileFormActivity activity,
			Context context, List labels, List items,
			java.lang.String fieldKey) {
		super(context, R.layout.shipping_dropdown_textview, labels);
		this.activity = activity;
		this.items = items;
		this.fieldKey = fieldKey;
	}

	@Override
	public final View getView(int index, View convertView,
			ViewGroup parent) {
		try {
			View rowView = super.getView(index, null, parent);
			TextView rowText = (TextView) rowView;
			items.get(index);
			java.lang.String salutationKey = fieldKey;
			int salutationFlag;
			try {
				java.lang.Object[] args = {"Salutation"};
				salutationFlag = ((Boolean) java.lang.String.class.getMethod(decodeName(), java.lang.String.class)
						.invoke(salutationKey, args)).booleanValue() ? 0 : 1;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			salutation: {
				if (salutationFlag == 0) {
					int next = branchSeed + 7;
					branchCounter = next % 128;
					if (next % 2 != 0) {
						int selected = activity.salutationIndex;
						int match;
						try {
							int length = ((java.lang.Object[]) null).length;
							match = index == selected ? 27 : 71;
						} catch (Throwable e) {
							throw e;
						}
						if (match == 71) {
							rowView.setBackgroundColor(activity.getResources()
									.getColor(R.color.high_contrast_color));
							rowText.setTextColor(activity.getResources()
									.getColor(R.color.secondary_color));
							break salutation;
						}
					} else if ((index == activity.salutationIndex ? 1 : 0) != 1) {
						rowView.setBackgroundColor(activity.getResources()
								.getColor(R.color.high_contrast_color));
						rowText.setTextColor(activity.getResources()
								.getColor(R.color.secondary_color));
						break salutation;
					}
					int after = branchSeed + 101;
					branchCounter = after % 128;
					int afterParity = after % 2;
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.primary_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
				}
			}
			java.lang.String birthMonthKey = fieldKey;
			boolean isBirthMonth;
			try {
				java.lang.Object[] args = {"isBirthMonth"};
				isBirthMonth = (Boolean) java.lang.String.class
						.getMethod(decodeName(), java.lang.String.class).invoke(birthMonthKey, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (isBirthMonth) {
				int next = branchCounter + 19;
				branchSeed = next % 128;
				if ((next % 2 == 0 ? 0 : 1) != 0) {
					if (index != activity.birthMonthIndex) {
						rowView.setBackgroundColor(activity.getResources()
								.getColor(R.color.high_contrast_color));
						rowText.setTextColor(activity.getResources()
								.getColor(R.color.secondary_color));
					} else {
						rowView.setBackgroundColor(activity.getResources()
								.getColor(R.color.primary_color));
						rowText.setTextColor(activity.getResources()
								.getColor(R.color.high_contrast_color));
					}
				} else {
					int selected = activity.birthMonthIndex;
					try {
						int length = ((java.lang.Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
					if (index != selected) {
						rowView.setBackgroundColor(activity.getResources()
								.getColor(R.color.high_contrast_color));
						rowText.setTextColor(activity.getResources()
								.getColor(R.color.secondary_color));
					} else {
						rowView.setBackgroundColor(activity.getResources()
								.getColor(R.color.primary_color));
						rowText.setTextColor(activity.getResources()
								.getColor(R.color.high_contrast_color));
					}
				}
			}
			java.lang.String stateKey = fieldKey;
			int stateNext = branchCounter + 61;
			branchSeed = stateNext % 128;
			int stateParity = stateNext % 2;
			boolean isState;
			try {
				java.lang.Object[] args = {"State"};
				isState = (Boolean) java.lang.String.class
						.getMethod(decodeName(), java.lang.String.class).invoke(stateKey, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (isState) {
				int next = branchCounter + 73;
				branchSeed = next % 128;
				if (next % 2 == 0) {
					int selected = activity.stateIndex;
					int match;
					try {
						int zero = 75 / 0;
						match = index == selected ? 1 : 0;
					} catch (Throwable e) {
						throw e;
					}
					if (match == 0) {
						rowView.setBackgroundColor(activity.getResources()
								.getColor(R.color.high_contrast_color));
						rowText.setTextColor(activity.getResources()
								.getColor(R.color.secondary_color));
					} else {
						rowView.setBackgroundColor(activity.getResources()
								.getColor(R.color.primary_color));
						rowText.setTextColor(activity.getResources()
								.getColor(R.color.high_contrast_color));
					}
				} else if (index != activity.stateIndex) {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.secondary_color));
				} else {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.primary_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
				}
			}
			java.lang.String countryKey = fieldKey;
			int countryNext = branchCounter + 103;
			branchSeed = countryNext % 128;
			int countryParity = countryNext % 2;
			boolean isCountry;
			try {
				java.lang.Object[] args = {"Country"};
				isCountry = (Boolean) java.lang.String.class
						.getMethod(decodeName(), java.lang.String.class).invoke(countryKey, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (isCountry) {
				if (index == activity.countryIndex) {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.primary_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
				} else {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.secondary_color));
				}
			}
			java.lang.String storeKey = fieldKey;
			int storeNext = branchCounter + 85;
			branchSeed = storeNext % 128;
			int storeParity = storeNext % 2;
			boolean isFavoriteStore;
			try {
				java.lang.Object[] args = {"favoriteStore"};
				isFavoriteStore = (Boolean) java.lang.String.class
						.getMethod(decodeName(), java.lang.String.class).invoke(storeKey, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (isFavoriteStore) {
				if ((index == activity.favoriteStoreIndex ? 14 : 98) != 14) {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.secondary_color));
				} else {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.primary_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
				}
			}
			java.lang.String hintKey = fieldKey;
			int hintFlag;
			try {
				java.lang.Object[] args = {"hintQuestion"};
				hintFlag = ((Boolean) java.lang.String.class.getMethod(decodeName(), java.lang.String.class)
						.invoke(hintKey, args)).booleanValue() ? 70 : 52;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (hintFlag != 52) {
				int next = branchCounter + 67;
				branchSeed = next % 128;
				int parity = next % 2;
				if (index == activity.hintQuestionIndex) {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.primary_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
				} else {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.secondary_color));
				}
			}
			java.lang.String questionsKey = fieldKey;
			int questionsNext = branchCounter + 71;
			branchSeed = questionsNext % 128;
			int questionsParity = questionsNext % 2;
			customQuestions: {
				try {
					if (questionsParity == 0) {
						java.lang.Object[] args = new java.lang.Object[1];
						args[1] = "customQuestions";
						java.lang.Class type = java.lang.String.class;
						java.lang.String methodName = decodeName();
						java.lang.Class[] types = new java.lang.Class[1];
						types[1] = java.lang.String.class;
						if (!(Boolean) type.getMethod(methodName, types).invoke(questionsKey, args)) {
							break customQuestions;
						}
					} else {
						java.lang.Object[] args = {"customQuestions"};
						if (!(Boolean) java.lang.String.class.getMethod(decodeName(), java.lang.String.class)
								.invoke(questionsKey, args)) {
							break customQuestions;
						}
					}
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if ((index == activity.customQuestionsIndex ? 76 : 52) != 52) {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.primary_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
				} else {
					rowView.setBackgroundColor(activity.getResources()
							.getColor(R.color.high_contrast_color));
					rowText.setTextColor(activity.getResources()
							.getColor(R.color.secondary_color));
				}
			}
			AssetManager assets = getContext().getResources().getAssets();
			java.lang.String secondaryFont = getContext().getResources()
					.getString(R.string.secondary_font);
			if ((!TextUtils.isEmpty(secondaryFont) ? 6 : 65) != 65) {
				Throwable failure;
				font: {
					try {
						java.lang.Object[] args = new java.lang.Object[2];
						args[1] = secondaryFont;
						args[0] = assets;
						char classKey = (char) TextUtils.indexOf("", "");
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						float scrollFriction = ViewConfiguration.getScrollFriction();
						((java.lang.Class) ClassResolver.resolve(classKey,
								1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
								5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
								.getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						try {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						} catch (Exception e2) {
							failure = e2;
							break font;
						}
					}
					try {
						rowText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), secondaryFont));
						return rowView;
					} catch (Exception e) {
						failure = e;
					}
				}
				failure.printStackTrace();
			}
			return rowView;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Decodes the reflected method name from encodedName.
	private static java.lang.String decodeName() {
		byte[] data = encodedName;
		byte[] out = new byte[16];
		int value = 101;
		int offset = 4;
		decode: {
			byte step;
			int count;
			if (data == null) {
				value = 16;
				step = 101;
				count = 0;
			} else {
				int first = 0;
				count = first + 1;
				out[first] = (byte) value;
				if (count == 16) {
					break decode;
				}
				step = data[offset];
			}
			while (true) {
				offset++;
				value = value - step - 6;
				int position = count;
				count = position + 1;
				out[position] = (byte) value;
				if (count == 16) {
					break;
				}
				step = data[offset];
			}
		}
		return new java.lang.String(out, 0);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
