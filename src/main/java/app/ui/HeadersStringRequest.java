/*
 * Issues a Volley GET request whose String response goes to the given listeners. The request
 * headers are produced on each call rather than stored. getHeaders loads two classes through
 * ReflectionLoader and invokes a static method on the first with the stored payload as its only
 * argument. It returns the resulting map. Any failure is unwrapped to its cause and rethrown
 * without a checked-exception declaration.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class HeadersStringRequest extends StringRequest
{
    /**
     * Opaque value passed unchanged to the reflective header lookup on every getHeaders call.
     */
    private Object payload;

    public HeadersStringRequest( Object payload, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener )
    {
        // Method code 0 selects GET among Volley's Request.Method constants.
        super( 0, url, responseListener, errorListener );
        this.payload = payload;
    }

    @Override
    public final Map<String, String> getHeaders()
    {
        try
        {
            try
            {
                Object[] args =
                {
                    this.payload
                };
                char c = ( char ) ( ViewConfiguration.getTapTimeout() >> 16 );
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup( 0 );
                Class<?> headerClass = ( Class<?> ) ReflectionLoader.load( c, 8 - ( packedPositionForGroup < 0L ? -1 : ( packedPositionForGroup == 0L ? 0 : 1 ) ), ImageFormat.getBitsPerPixel( 0 ) + 5 );
                Class<?> parameterClass = ( Class<?> ) ReflectionLoader.load( ( char ) ( -1 - ImageFormat.getBitsPerPixel( 0 ) ), MotionEvent.axisFromString( "" ) + 9, Color.green( 0 ) + 4 );
                // The first loaded class supplies the static method and the second is its declared
                // parameter type, so getDeclaredMethod matches one exact signature; invoke gets
                // null as the receiver.
                return ( Map<String, String> ) headerClass.getDeclaredMethod( "IconCompatParcelizer", parameterClass ).invoke( null, args );
            }
            catch( Throwable throwable )
            {
                // Reflective invoke wraps the target method's own exception, so rethrowing the
                // cause surfaces what the header method actually threw; a throwable with no cause
                // is rethrown as is.
                Throwable cause = throwable.getCause();
                if( cause != null )
                {
                    throw cause;
                }
                throw throwable;
            }
        }
        catch( Throwable thrown )
        {
            // No checked exception is declared here, so any Throwable escapes getHeaders unchanged
            // to Volley.
            throw sneakyThrow( thrown );
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked throwable can be thrown from a method
     * that declares none. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        throw ( T ) thrown;
    }
}
