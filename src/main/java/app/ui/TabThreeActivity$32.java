/*
 * Click listener that cancels any LoadTask, resets the pending task queue and opens a web address
 * in an external viewer. The address is stored encoded and recovered by decode before being parsed
 * into a VIEW intent. If no installed activity can handle that intent, a "Browser not found"
 * message is shown through a helper method loaded at runtime.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

final class TabThreeActivity$32
        implements View.OnClickListener
{
    /**
     * The counters are static, so their values carry over between clicks and across listener
     * instances.
     */
    private static int counterA = 1;
    private static byte xorKey = 102;
    private final TabThreeActivity activity;
    private static int counterB = 0;

    TabThreeActivity$32(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            boolean flag = true;
            // Each step adds 109 modulo 128; for example counterB 0 gives 109, which is odd, so
            // the second branch runs.
            int i = (counterB + 109) % 128;
            counterA = i;
            int x = (i%2);
            if(x == 0) {
                AsyncTask task = activity.loadTask;
                int length = ((Object[]) null).length;
                if(task != null) flag = false;
                if(!flag) {
                    activity.loadTask.cancel(true);
                }
            }
            else {
                if(activity.loadTask != null) flag = false;
                if(!flag) {
                    // cancel(true) lets the running task's thread be interrupted.
                    activity.loadTask.cancel(true);
                }
            }

            // A new queue drops any LoadTasks queued by the load click listener.
            activity.pendingTasks = new LinkedQueue();
            String s1 = decode("FhUMSB8FDwoJFksfBQcQDxQWSQgPAQkKSQsJBUgEAxEVHhZIERERSUlcFhISDg==").intern();
            int z = (counterA + 109) % 128;
            // counterB takes another +109 step, so 109 becomes 90 and feeds the next click.
            counterB = z;
            int y = (z%2);
            Uri uri= Uri.parse(s1);
            Intent intent2 = new Intent("android.intent.action.VIEW", uri);
            // resolveActivity returns null when no activity matches, which selects the message
            // path instead of startActivity.
            if(intent2.resolveActivity(activity.getPackageManager()) != null)
            {
                activity.startActivity(intent2);
                return;
            }
            // Shows the message through a helper class resolved at runtime
            try
            {
                // Arguments match IconCompatParcelizer(Activity, String, boolean): the activity,
                // the message text and false.
                Object aobj6[] = new Object[3];
                aobj6[2] = false;
                aobj6[1] = "Browser not found";
                aobj6[0] = activity;
                char c = (char) (21901 - View.resolveSize(0, 0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) EditTextAdapter.loadClass(c,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46,
                        6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                        .invoke(null, aobj6);
                return;
            }
            catch(Throwable throwable14)
            {
                Throwable throwable19 = throwable14.getCause();
                if(throwable19 != null)
                {
                    throw throwable19;
                } else
                {
                    throw throwable14;
                }
            }
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

	/**
	 * Reverses the Base64-decoded bytes and XORs each one with xorKey (102), so bytes 0x00, 0x01
	 * become 0x67, 0x66, then reads the result as UTF-8.
	 */
	private String decode(String message) {
	    byte[] messageBytes = Base64.decode(message, Base64.DEFAULT);
	    byte[] decodedBytes = new byte[messageBytes.length];
	    
	    for (int i=0; i<messageBytes.length; i++) {
	   		 decodedBytes[i] = (byte) (xorKey ^ messageBytes[messageBytes.length - i - 1]);
		}
		return new String(decodedBytes, StandardCharsets.UTF_8);
	}

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
