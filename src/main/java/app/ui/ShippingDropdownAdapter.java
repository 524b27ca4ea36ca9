package app.ui;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import java.io.InputStream;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row's label comes from values at the same position, so values must be at least as long as
 * the adapter's list.
 */
final class ShippingDropdownAdapter extends ArrayAdapter<ProductRecord> {
    /** The listener of the other screens that use this name, when one of them made it. */
    private ArrayAdapter<?> piece;

    ShippingDropdownAdapter(ProfileFormActivity activity, Context context, List labels, List items, java.lang.String fieldKey) {
        super(context, R.layout.shipping_dropdown_textview, labels);
        this.piece = new ForProfileFormActivity(activity, context, labels, items, fieldKey);
    }

    ShippingDropdownAdapter(EnrollmentActivity activity, Context context, List list, List items, String label, TextView textView) {
        super(context, R.layout.shipping_dropdown_textview, list);
        this.piece = new ForEnrollmentActivity(activity, context, list, items, label, textView);
    }

    /**
     * The step counters are kept modulo 128, so they stay in 0..127.
     */
    private static int stepState = 1;
    private static int stepCount;
    private static byte[] encodedName = {15, -127, 3, 63, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28, 36, 24, -8};
    public static final int MARKER = 220;
    private CustomFieldsBuilder builder;
    private String fieldName;
    private ArrayList values;

    ShippingDropdownAdapter(CustomFieldsBuilder customFieldsBuilder, Context context, List list, ArrayList arrayList, String str) {
        super(context, R.layout.shipping_dropdown_textview, list);
        this.builder = customFieldsBuilder;
        this.values = arrayList;
        this.fieldName = str;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (piece != null) { return piece.getView(i, view, viewGroup); }
        try {
            // Passing null instead of the recycled view inflates a fresh row every time, so no
            // styling carries over from another position.
            View view2 = super.getView(i, null, viewGroup);
            TextView textView = (TextView) view2;
            Object item = this.values.get(i);
            String valueOf;
            try {
                Object[] args = {item};
                // String.valueOf turns a null entry into the text "null" rather than throwing.
                valueOf = (String) String.class.getMethod("valueOf", Object.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            String str2 = this.fieldName;
            int step = stepCount + 93;
            stepState = step % 128;
            int parity = step % 2;
            boolean fieldFlag;
            try {
                Object[] args = {"favoriteStore"};
                byte[] source = encodedName;
                // The method name is always 16 bytes long.
                byte[] nameBytes = new byte[16];
                int value;
                int index;
                int sourceIndex;
                // A non-null source starts the first byte at 101. Otherwise the first byte is 13,
                // and the loop then reads from a null array.
                if ((source == null ? 1 : 0) != 1) {
                    value = 101;
                    index = 0;
                    sourceIndex = 3;
                } else {
                    index = 0;
                    sourceIndex = 3;
                    value = 3 + 16 - 6;
                }
                // Builds the method name from the encoded bytes
                while (true) {
                    // Each next byte is the previous byte plus the next source byte minus 6.
                    // Source is read from index 4 through 18, so encodedName needs at least 19
                    // entries.
                    int next = index + 1;
                    nameBytes[index] = (byte) value;
                    if (next == 16) {
                        break;
                    }
                    sourceIndex++;
                    byte b = source[sourceIndex];
                    index = next;
                    value = value + b - 6;
                }
                // The built name is looked up as a one-String-argument method and called on
                // fieldName with "favoriteStore". Its result must be a Boolean.
                fieldFlag = (Boolean) String.class
                        .getMethod(new String(nameBytes, 0), String.class).invoke(str2, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Selection highlighting applies only to the favorite-store field. Other fields keep
            // the default row styling.
            if (fieldFlag) {
                int favoriteStep = stepCount + 3;
                stepState = favoriteStep % 128;
                int favoriteParity = favoriteStep % 2;
                // The row matching the builder's stored favorite store index is drawn with the
                // primary background and high-contrast text.
                if (i == this.builder.favoriteStoreIndex) {
                    view2.setBackgroundColor(this.builder.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.builder.getResources().getColor(R.color.high_contrast_color));
                    // The value comes first and the fixed text follows, with no separator between
                    // them.
                    String description = new StringBuilder().append(valueOf).append("Store is selected").toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                TextUtils.getOffsetBefore("", 0) + 47, View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    view2.setBackgroundColor(this.builder.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.builder.getResources().getColor(R.color.secondary_color));
                    // Unselected rows get the inverse colors and a description that begins with
                    // "Double-tap to select".
                    String description = new StringBuilder().append("Double-tap to select").append(valueOf).toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("") + 21902),
                                47 - View.getDefaultSize(0, 0), 4 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int resetStep = stepState + 45;
                    stepCount = resetStep % 128;
                    int resetParity = resetStep % 2;
                }
            }
            AssetManager assets = getContext().getResources().getAssets();
            String string = getContext().getResources().getString(R.string.secondary_font);
            // An empty secondary_font string keeps the row's default typeface.
            if (!TextUtils.isEmpty(string)) {
                try {
                    try {
                        Object[] args = new Object[2];
                        args[1] = string;
                        args[0] = assets;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int resolveSize = View.resolveSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(c, resolveSize,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                    int fontStep = stepCount + 83;
                    stepState = fontStep % 128;
                    int fontParity = fontStep % 2;
                    return view2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return view2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

static final class ForProfileFormActivity extends ArrayAdapter<java.lang.String> {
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

	ForProfileFormActivity(ProfileFormActivity activity,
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

/**
 * Array adapter for a shipping form dropdown. It styles each row as selected or unselected by
 * matching the row's item against the text already in the bound field, and it records any match in
 * the activity's selection index.
 */
static final class ForEnrollmentActivity extends ArrayAdapter<String> {
    private EnrollmentActivity activity;
    private List items;
    private String label;
    private TextView textView;

        /**
         * These counters are static, so every adapter instance shares them and every getView call
         * updates them.
         */
        private static int sCounter;
        private static int sIndex = new Integer(0x1).intValue();
        private static byte[] encodedBytes = {32, -16, 94, 10, 64, 5, 6, 22, -4, 32, 2, 19, 12, -65, 58, 47, 12, 19, 1, 25, 17, -7, 24, 20, -29, 43, 20, 14, 16, 0, -21, 43, 31, -1};
        public static final int SEED = 218;

        /**
         * The list given to the superclass is what the rows display. The separate items list is
         * indexed by row position in getView, so it must hold at least as many entries as the
         * displayed list.
         */
        ForEnrollmentActivity(EnrollmentActivity activity, Context context, List list, List items, String label, TextView textView) {
            super(context, R.layout.shipping_dropdown_textview, list);

            this.activity = activity;
            this.items = items;
            this.label = label;
            this.textView = textView;
        }

        /**
         * Builds one row. Only one of the three label branches below can apply to a given label.
         * The font step at the end runs for every row.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {
                // Passing null instead of the recycled view inflates a fresh row every time. Rows
                // left unstyled by a branch therefore start from the layout defaults, not from
                // colours set on a previously bound row.
                convertView = super.getView(position, null, parent);
                final TextView tv = (TextView) convertView;
                // This throws if the items list is shorter than the displayed list.
                final String item = (String) items.get(position);

                byte key = encodedBytes[29];
                String expectedLabel = decode(key, key, key);
                boolean isFirstLabel;
                // The same String method, looked up by reflection, is used for all three label
                // checks. The label is the receiver, so a null label makes invoke throw
                // NullPointerException.
                try {
                    isFirstLabel = (Boolean) String.class
                            .getMethod(decode(encodedBytes[18], encodedBytes[29], encodedBytes[18]), String.class)
                            .invoke(label, new Object[]{expectedLabel});
                } catch (Throwable e) {
                    // Reflective calls wrap the called method's exception. Rethrowing the cause
                    // lets callers see the original exception, and any other failure is rethrown
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isFirstLabel) {
                    int next = sCounter + 89;
                    sIndex = next % 128;
                    int parity = next % 2;
                    String entered = textView.getText().toString();
                    // With an empty field, styling falls back to the selection index already
                    // stored on the activity.
                    if (!entered.equals("")) {
                        // The scan does not stop at a match. With duplicate entries the last
                        // matching position becomes the selection, and each row bind repeats the
                        // scan.
                        for (int i = 0; i < items.size(); i++) {
                            int step = sCounter + 105;
                            sIndex = step % 128;
                            String current;
                            Object candidate;
                            if (step % 2 == 0) {
                                current = textView.getText().toString();
                                candidate = items.get(i);
                                int trap = 30 / 0;
                            } else {
                                current = textView.getText().toString();
                                candidate = items.get(i);
                            }
                            // If no item equals the entered text, the stored index is left
                            // unchanged and this row gets no styling from this branch.
                            if (current.equals(candidate)) {
                                // Writing the index here is a side effect on the activity that
                                // later rows and the fallback paths rely on.
                                activity.selectedIndex = i;
                                if (position == activity.selectedIndex) {
                                    convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                                    tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                                    // Resolves a class at run time and calls its static
                                    // write(View, String) with the row and a text describing its
                                    // state.
                                    try {
                                        ((Class<?>) ClassRegistry.load((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901),
                                                View.resolveSizeAndState(0, 0, 0) + 47, 5 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("write", View.class, String.class)
                                                .invoke(null, tv, item + "is selected");
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                    } else {
                        // A row is highlighted only when its position equals the stored index.
                        // Every other row gets the unselected colours and the prompt text.
                        if (position == activity.selectedIndex) {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                            try {
                                ((Class<?>) ClassRegistry.load((char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        95 - AndroidCharacter.getMirror('0'), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, item + "is selected");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                            try {
                                long elapsedCpuTime = Process.getElapsedCpuTime();
                                ((Class<?>) ClassRegistry.load((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900),
                                        ExpandableListView.getPackedPositionChild(0L) + 48, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, "Double-tap to select" + item);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // When the activity already has a selection, this overrides the colours
                        // set just above. -1 is opaque white as an ARGB int.
                        if (activity.hasSelection) {
                            convertView.setBackgroundColor(-1);
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                        }
                    }
                }

                // Same check as above against "Year". This block is independent of the first one,
                // and a row can only be restyled here if the label matches.
                boolean isYear;
                try {
                    isYear = (Boolean) String.class
                            .getMethod(decode(encodedBytes[18], encodedBytes[29], encodedBytes[18]), String.class)
                            .invoke(label, new Object[]{"Year"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                yearBranch:
                {
                    if (isYear) {
                        String entered = textView.getText().toString();
                        int next = sCounter + 51;
                        sIndex = next % 128;
                        int parity = next % 2;
                        if (!entered.equals("")) {
                            int loopStep = sCounter + 73;
                            sIndex = loopStep % 128;
                            int loopParity = loopStep % 2;
                            int j = 0;
                            // On a non-empty field this loop always leaves through the labelled
                            // break once every item has been checked. The fallback styling below
                            // therefore runs only when the field is empty.
                            while (true) {
                                if (j >= items.size()) {
                                    break yearBranch;
                                }
                                String current = textView.getText().toString();
                                Object candidate = items.get(j);
                                int step = sCounter + 113;
                                sIndex = step % 128;
                                int stepParity = step % 2 == 0 ? 0 : 1;
                                noMatch:
                                {
                                    try {
                                        if (stepParity != 1) {
                                            Class<?>[] parameterTypes = new Class<?>[0];
                                            parameterTypes[1] = Object.class;
                                            if (!(Boolean) String.class.getMethod("equals", parameterTypes)
                                                    .invoke(current, new Object[]{candidate})) {
                                                break noMatch;
                                            }
                                        } else if (!current.equals(candidate)) {
                                            break noMatch;
                                        }
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Reached only when the entered text equals the candidate.
                                    // Both comparison paths break out of this block on a mismatch.
                                    activity.selectedIndex = j;
                                    if (position == activity.selectedIndex) {
                                        convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                                        tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                                        try {
                                            ((Class<?>) ClassRegistry.load((char) (TextUtils.lastIndexOf("", '0', 0) + 21902),
                                                    47 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "") + 5))
                                                    .getMethod("write", View.class, String.class)
                                                    .invoke(null, tv, item + "is selected");
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                                j++;
                            }
                        }

                        // Empty-field path for the year label: the highlight follows the stored
                        // index.
                        if (position == activity.selectedIndex) {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                            try {
                                char c = (char) (MotionEvent.axisFromString("") + 21902);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class<?>) ClassRegistry.load(c,
                                        47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionType(0L) + 5))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, item + "is selected");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            convertView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                            try {
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class<?>) ClassRegistry.load((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901),
                                        View.getDefaultSize(0, 0) + 47, Color.argb(0, 0, 0, 0) + 5))
                                        .getMethod("write", View.class, String.class)
                                        .invoke(null, tv, "Double-tap to select" + item);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // Year rows use the activity's selection-mode flag, not its selection
                        // flag, to force the plain white style.
                        if (activity.isSelectionMode) {
                            convertView.setBackgroundColor(-1);
                            tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                        }
                    }
                }

                int stateStep = sCounter + 19;
                sIndex = stateStep % 128;
                int stateParity = stateStep % 2;
                // Third label check, against "State". It follows the same pattern as the first
                // branch.
                boolean isState;
                try {
                    isState = (Boolean) String.class
                            .getMethod(decode(encodedBytes[18], encodedBytes[29], encodedBytes[18]), String.class)
                            .invoke(label, new Object[]{"State"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isState) {
                    int next = sCounter + 101;
                    sIndex = next % 128;
                    String entered;
                    if (next % 2 == 0) {
                        entered = textView.getText().toString();
                        int trap = 53 / 0;
                    } else {
                        entered = textView.getText().toString();
                    }
                    // As in the first branch, a non-empty field triggers the scan. A missing match
                    // leaves the stored index as it was and the row unstyled.
                    if (!entered.equals("")) {
                        for (int k = 0; k < items.size(); k++) {
                            int step = sCounter + 9;
                            sIndex = step % 128;
                            String current;
                            Object candidate;
                            if (step % 2 == 0) {
                                current = textView.getText().toString();
                                candidate = items.get(k);
                                ((ShippingDropdownAdapter) null).hashCode();
                            } else {
                                current = textView.getText().toString();
                                candidate = items.get(k);
                            }
                            if (current.equals(candidate)) {
                                activity.selectedIndex = k;
                                if (position == activity.selectedIndex) {
                                    convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                                    tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                                    try {
                                        ((Class<?>) ClassRegistry.load((char) (21900 - TextUtils.indexOf("", '0', 0)),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 47, Color.blue(0) + 5))
                                                .getMethod("write", View.class, String.class)
                                                .invoke(null, tv, item + "is selected");
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                    } else if (position == activity.selectedIndex) {
                        convertView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                        tv.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                        try {
                            char c = (char) (21901 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int length = 47 - View.getDefaultSize(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class<?>) ClassRegistry.load(c, length,
                                    4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, tv, item + "is selected");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        convertView.setBackgroundColor(activity.getResources().getColor(R.color.high_contrast_color));
                        tv.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                        try {
                            long elapsedCpuTime = Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class<?>) ClassRegistry.load((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                                    ExpandableListView.getPackedPositionGroup(0L) + 5))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, tv, "Double-tap to select" + item);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // Font handling runs for every row whatever the label. An empty font name resource
                // skips it entirely.
                AssetManager amn = getContext().getResources().getAssets();
                String fontName = getContext().getResources().getString(R.string.secondary_font);
                fontBlock:
                {
                    if (!TextUtils.isEmpty(fontName)) {
                        Exception failure;
                        loadFailed:
                        {
                            try {
                                EnrollmentActivity target = activity;
                                InputStream stream;
                                try {
                                    char c = (char) KeyEvent.keyCodeFromString("");
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // A reflectively called static method opens a stream for the
                                    // font name from the assets. The result is stored on the
                                    // activity before it is checked.
                                    stream = (InputStream) ((Class<?>) ClassRegistry.load(c,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                            4 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                            .invoke(null, amn, fontName);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                target.fontStream = stream;
                                // A null stream skips the typeface without reporting anything.
                                if (activity.fontStream == null) {
                                    break fontBlock;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break loadFailed;
                            }
                            int next = sIndex + 11;
                            sCounter = next % 128;
                            int parity = next % 2;
                            try {
                                if (parity == 0) {
                                    // The typeface is created from the assets by name and does not
                                    // use the stream opened above.
                                    tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                                    break fontBlock;
                                }
                                tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                            } catch (Exception e) {
                                failure = e;
                                break loadFailed;
                            }
                            try {
                                int trap = 26 / 0;
                                break fontBlock;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // Every failure path in the font block ends here. The stack trace is
                        // printed and the row is still returned.
                        failure.printStackTrace();
                    }
                }

                int last = sCounter + 7;
                sIndex = last % 128;
                if ((last % 2 == 0 ? 35 : 47) != 35) {
                    return convertView;
                }
                ((ShippingDropdownAdapter) null).hashCode();
                return convertView;
            } catch (Throwable $e13) {
                // Rethrows checked throwables from the reflective calls without declaring them on
                // getView.
                throw sneakyThrow($e13);
            }
        }

        /**
         * Rebuilds a string from a run of the encoded byte table.
         */
        private static String decode(int index, short length, byte base) {
            // The table is read starting at index * 15 + 4. For example, index 1 starts at
            // position 19.
            int position = index * 15 + 4;
            int value = (base << 5) + 69;
            // The output length is 16 - length * 3, so length must be at most 5. For example,
            // length 2 gives 10 bytes and reads 9 table entries. A length of 6 or more makes the
            // array size negative and throws.
            int size = 16 - length * 3;
            byte[] source = encodedBytes;
            byte[] result = new byte[size];
            int count;
            if (source == null) {
                count = 0;
                position++;
                value = size + value - 13;
            } else {
                count = 0;
            }
            while (true) {
                // The first output byte comes only from base. Each later byte adds the next table
                // entry minus 13 to the running value, and the result wraps to a byte.
                result[count] = (byte) value;
                if (++count == size) {
                    // This String constructor uses a high byte of 0, so each output byte becomes
                    // one char in the range 0 to 255.
                    return new String(result, 0);
                }
                byte delta = source[position];
                position++;
                value = value + delta - 13;
            }
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T makes the compiler accept throwing any throwable here. The
            // declared return type lets callers write "throw sneakyThrow(e)", but the method never
            // returns.
            throw (T) thrown;
        }

}
}
