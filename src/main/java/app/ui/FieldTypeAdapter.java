/*
 * Wraps a type's JSON handling so that an optional serializer and an optional object creator stand
 * in for the default adapter. read and write each check their own hook first and otherwise fall
 * back to a delegate built lazily from the ReflectionLoader and then cached. The nested
 * OptInHandler is separate UI code. It binds to a checkbox in an Activity, records when its state
 * changes, and tries to give it a font from the app's assets.
 */
package app.ui;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class FieldTypeAdapter<T>
    extends TypeAdapter<T>
{
    /**
     * Null until read or write first needs it; delegate() builds it then and reuses it afterwards.
     */
    private TypeAdapter<T> delegate;
    private final ObjectCreator<T> creator;
    private ReflectionLoader reflectionLoader;
    private final ValueSerializer<T> serializer;
    private final FieldBinding binding;
    private final TypeToken<T> typeToken;

    public FieldTypeAdapter(ValueSerializer<T> valuesserializer, ObjectCreator<T> objectcreator, ReflectionLoader reflectionloader, TypeToken<T> typetoken, FieldBinding fieldbinding)
    {
        serializer = valuesserializer;
        creator = objectcreator;
        reflectionLoader = reflectionloader;
        typeToken = typetoken;
        binding = fieldbinding;
    }

    /**
     * Creates the fallback adapter from binding and typeToken on the first call; later calls
     * return the cached instance.
     */
    private TypeAdapter<T> delegate()
    {
        TypeAdapter<T> typeadapter = delegate;
        if (typeadapter == null)
        {
            typeadapter = reflectionLoader.createAdapter(binding, typeToken);
            delegate = typeadapter;
        }
        return typeadapter;
    }

    @Override
    public final T read(JsonReader2 jsonreader2)
    {
        // Without a creator, the delegate reads the value.
        if (creator == null)
        {
            return delegate().read(jsonreader2);
        }
        // With a creator, the whole value is parsed off the stream. A JSON null gives null;
        // anything else is discarded and replaced by creator.create(), which takes no input.
        if (CodecFactory.parse(jsonreader2) instanceof JsonNull)
        {
            return null;
        } else
        {
            return creator.create();
        }
    }

    @Override
    public final void write(JsonWriter jsonwriter, T obj) throws java.io.IOException
    {
        // Without a serializer, the delegate writes obj, including a null obj.
        if (serializer == null)
        {
            delegate().write(jsonwriter, obj);
            return;
        }
        if (obj == null)
        {
            jsonwriter.nullValue();
            return;
        } else
        {
            // serialize() receives no argument, so the element it returns does not depend on obj;
            // the JSON_ELEMENT adapter writes that element.
            JsonElement element = serializer.serialize();
            PrimitiveAdapters.JSON_ELEMENT.write(jsonwriter, element);
            return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E
    {
        throw (E) thrown;
    }

    /**
     * Tracks whether the opt-in checkbox was toggled. changed starts false, is set on the first
     * change, and is never reset here.
     */
    public final class OptInHandler
        implements ActivityBinding, CompoundButton.OnCheckedChangeListener
    {
        public boolean changed;
        public Activity activity;
        public int viewId;
        private CheckBox checkBox;

        private OptInHandler()
        {
        }

        /**
         * Needs an Activity whose layout already contains the optIn view. If findViewById returns
         * null, setOnCheckedChangeListener throws, and that exception escapes through sneakyThrow.
         */
        public OptInHandler(Activity activity)
        {
            try
            {
                this.activity = activity;
                viewId = com.jalvivio.client.android.app.fiftyfourthstreet.R.id.optIn;
                checkBox = (CheckBox) activity.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.optIn);
                checkBox.setOnCheckedChangeListener(this);
                String fontName = this.activity.getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.primary_font);
                AssetManager assets = this.activity.getAssets();
                // With an empty font name the checkbox keeps its default typeface.
                if (!TextUtils.isEmpty(fontName))
                {
                    try
                    {
                        Object result;
                        try
                        {
                            // args follows the AssetManager, String order of the parameter types
                            // given to getMethod below.
                            Object[] args = new Object[2];
                            args[1] = fontName;
                            args[0] = assets;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The class is resolved at run time through ClassRegistry.lookup, and
                            // its static method is invoked with the assets and the font name.
                            result = ((Class) ClassRegistry.lookup((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                                    .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                    .invoke(null, args);
                        }
                        catch (Throwable t)
                        {
                            // rethrow the cause of a failed reflective call
                            Throwable cause = t.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw t;
                        }
                        // the font is applied only when the reflective check returns a value
                        if (result == null)
                        {
                            return;
                        }
                        ((java.io.InputStream) result).close();
                        // The typeface is built from the same font name in the activity's assets.
                        checkBox.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), fontName));
                    }
                    catch (Exception e)
                    {
                        // Font failures that are Exceptions are only logged, and the handler stays
                        // usable with the default typeface; a rethrown Error reaches the outer
                        // catch instead.
                        e.printStackTrace();
                    }
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void onCheckedChanged(CompoundButton button, boolean isChecked)
        {
            // Any change in either direction sets changed; the new checked state itself is not
            // stored.
            changed = true;
        }
    }
}
