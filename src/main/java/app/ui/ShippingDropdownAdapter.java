/*
 * Renders the rows of a drop-down list for a form field, highlighting the row at the stored
 * selection index and applying the secondary font. When built for the custom fields builder, it
 * takes row text from values and checks the field name against favoriteStore through a String
 * method whose name is assembled from a byte array. The chosen row gets a primary background,
 * high-contrast text and a selected description; other rows get the reverse colours and a
 * double-tap hint. When built for the profile form, every getView goes to the nested adapter,
 * which colours rows the same way for several field keys. Both paths close an asset stream opened
 * by a reflected call before loading the typeface.
 */
package app.ui;

import android.os.Process;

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

final class ShippingDropdownAdapter extends ArrayAdapter<ProductRecord> {
    /** The listener of the other screens that use this name, when one of them made it. */
    private ArrayAdapter<?> piece;

    ShippingDropdownAdapter(ProfileFormActivity activity, Context context, List labels, List items, java.lang.String fieldKey) {
        super(context, R.layout.shipping_dropdown_textview, labels);
        // labels also goes to super, so this outer adapter's count still comes from labels while
        // the rows come from piece.
        this.piece = new ForProfileFormActivity(activity, context, labels, items, fieldKey);
    }

    /**
     * Static counters shared by all instances and changed on each row render; every update stores
     * a value in 0..127.
     */
    private static int stepState = 1;
    private static int stepCount;
    /**
     * Source bytes for the String method name built in getView; indices 4 to 18 are read.
     */
    private static byte[] encodedName = {15, -127, 3, 63, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28, 36, 24, -8};
    public static final int MARKER = 220;
    private CustomFieldsBuilder builder;
    private String fieldName;
    private ArrayList values;

    /**
     * values supplies each row's text and must be at least as long as list, which sizes the
     * adapter.
     */
    ShippingDropdownAdapter(CustomFieldsBuilder customFieldsBuilder, Context context, List list, ArrayList arrayList, String str) {
        super(context, R.layout.shipping_dropdown_textview, list);
        this.builder = customFieldsBuilder;
        this.values = arrayList;
        this.fieldName = str;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Only the profile form constructor sets piece; adapters made for the builder fall
        // through.
        if (piece != null) { return piece.getView(i, view, viewGroup); }
        try {
            // Passing null instead of the recycled view inflates a fresh row every time, so
            // colours set on an earlier row never carry over.
            View view2 = super.getView(i, null, viewGroup);
            TextView textView = (TextView) view2;
            Object item = this.values.get(i);
            String valueOf;
            try {
                Object[] args = {item};
                // String.valueOf is called reflectively; a null value becomes the text "null".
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
                byte[] nameBytes = new byte[16];
                int value;
                int index;
                int sourceIndex;
                // A non-null source starts the name at byte value 101; the other branch starts at
                // 3 + 16 - 6 = 13.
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
                    // Each pass stores the current value and stops after the 16th byte; otherwise
                    // it adds the next source byte minus 6. So byte k+1 equals byte k +
                    // source[k+4] - 6.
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
                // new String(bytes, 0) maps each byte to a char whose high byte is 0. The method
                // is looked up with one String parameter, invoked on the field name with
                // favoriteStore as its argument, and its result is used as a boolean.
                fieldFlag = (Boolean) String.class
                        .getMethod(new String(nameBytes, 0), String.class).invoke(str2, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // When the check is false, the row keeps the layout's default colours and only the
            // font step below applies.
            if (fieldFlag) {
                int favoriteStep = stepCount + 3;
                stepState = favoriteStep % 128;
                int favoriteParity = favoriteStep % 2;
                // With favoriteStoreIndex 2, for example, the third row is highlighted and every
                // other row gets the plain colours.
                if (i == this.builder.favoriteStoreIndex) {
                    view2.setBackgroundColor(this.builder.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.builder.getResources().getColor(R.color.high_contrast_color));
                    String description = new StringBuilder().append(valueOf).append(" Store is selected").toString();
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
                    String description = new StringBuilder().append("Double-tap to select ").append(valueOf).toString();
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
            // The font step runs for every row, highlighted or not, whenever secondary_font is
            // non-empty.
            AssetManager assets = getContext().getResources().getAssets();
            String string = getContext().getResources().getString(R.string.secondary_font);
            // An empty font name skips the font step, and the row keeps its layout typeface.
            if (!TextUtils.isEmpty(string)) {
                try {
                    try {
                        Object[] args = new Object[2];
                        args[1] = string;
                        args[0] = assets;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // With a positive zoom controls timeout the first key is 0, resolveSize(0,
                        // 0) gives 0 for the second, and a positive maximum volume makes the third
                        // 4. The stream the call returns is closed at once.
                        char c = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int resolveSize = View.resolveSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.io.InputStream) ((Class) ClassResolver.resolve(c, resolveSize,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args)).close();
                    } catch (Throwable th) {
                        // An unwrapped failure that is an Exception reaches the catch below, which
                        // prints it and skips setTypeface; an Error escapes through rethrow.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // createFromAsset runs only after the stream was opened and closed without
                    // error.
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

/**
 * Profile form adapter: each row is coloured for whichever keys match fieldKey, using a String
 * method whose name decodeName builds, with the selected indexes read from the activity.
 */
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
			// A new row is inflated for every position, as in the outer adapter, so no colours
			// carry over.
			View rowView = super.getView(index, null, parent);
			TextView rowText = (TextView) rowView;
			// items must be at least as long as the label list that sizes the adapter.
			items.get(index);
			java.lang.String salutationKey = fieldKey;
			int salutationFlag;
			try {
				java.lang.Object[] args = {"Salutation"};
				// The comparison maps true to 0 and false to 1, so 0 enters the Salutation block.
				salutationFlag = ((Boolean) java.lang.String.class.getMethod(decodeName(), java.lang.String.class)
						.invoke(salutationKey, args)).booleanValue() ? 0 : 1;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Breaking out of this labelled block skips the highlight at its end, so only the
			// selected row reaches the primary colours.
			salutation: {
				if (salutationFlag == 0) {
					int next = branchSeed + 7;
					branchCounter = next % 128;
					// Both parity branches give the same colours: a non-matching row gets the
					// plain look and leaves the block, and the matching one falls through to the
					// highlight.
					if (next % 2 != 0) {
						int selected = activity.salutationIndex;
						int match;
						try {
							int length = ((java.lang.Object[]) null).length;
							match = index == selected ? 27 : 71;
						} catch (Throwable e) {
							throw e;
						}
						// 71 marks a row other than salutationIndex, and 27 marks the selected
						// one.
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
			// Both parity branches compare the position with birthMonthIndex and colour the row
			// the same way.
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
			// For State, the selected row is the one at the activity's stateIndex; for example, 0
			// highlights the first row.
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
			// Country colouring compares with countryIndex and takes no counter step inside the
			// block.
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
				// 14 stands for a match with favoriteStoreIndex; any other row gets the plain
				// colours.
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
				// The comparison maps true to 70 and false to 52, so any value other than 52 means
				// the key matched hintQuestion.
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
			// Leaving this block through break keeps the colours the earlier key checks set.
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
				// 76 marks the row at customQuestionsIndex, and 52 marks any other row.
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
			// 6 means a non-empty font name and 65 an empty one; only the non-empty case tries the
			// font.
			if ((!TextUtils.isEmpty(secondaryFont) ? 6 : 65) != 65) {
				Throwable failure;
				font: {
					try {
						java.lang.Object[] args = new java.lang.Object[2];
						args[1] = secondaryFont;
						args[0] = assets;
						// indexOf of the empty string is 0. With a positive zoom timeout and a
						// positive scroll friction, the keys are 0, 0 and 4, the same three the
						// outer adapter uses for its font stream.
						char classKey = (char) TextUtils.indexOf("", "");
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						float scrollFriction = ViewConfiguration.getScrollFriction();
						((java.io.InputStream) ((java.lang.Class) ClassResolver.resolve(classKey,
								1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
								5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
								.getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
								.invoke(null, args)).close();
					} catch (Throwable e) {
						try {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							// Only Exceptions are caught for the fallback; the cause or wrapper is
							// kept in failure, printed below, and the row is still returned.
							throw e;
						} catch (Exception e2) {
							failure = e2;
							break font;
						}
					}
					try {
						// The typeface is applied only after the stream call succeeded, and
						// success returns at once.
						rowText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), secondaryFont));
						return rowView;
					} catch (Exception e) {
						failure = e;
					}
				}
				// Reached only when the font step failed; the row is returned after the trace is
				// printed.
				failure.printStackTrace();
			}
			return rowView;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Decodes the reflected method name from encodedName.
	private static java.lang.String decodeName() {
		// Output byte 0 is 101. Each later byte is the previous value minus the next source byte,
		// starting at index 4, minus 6, until 16 bytes exist. new String(out, 0) turns them into
		// chars whose high byte is 0.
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
		// Same unchecked rethrow as the outer adapter: callers write throw rethrow(e), so the
		// compiler sees that path end.
		throw (T) thrown;
	}
}

}
