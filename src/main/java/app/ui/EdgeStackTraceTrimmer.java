/*
 * Caps a stack trace at 1024 frames by keeping the first 512 and the last 512 and dropping the
 * middle. A trace of 1024 frames or fewer comes back as the same array.
 */
package app.ui;

public final class EdgeStackTraceTrimmer implements TraceTrimmer
{
    @Override
    public final StackTraceElement[] trim(final StackTraceElement[] elements)
    {
        int keepTop = 512;
        if (elements.length <= 1024)
        {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, keepTop);
        // For 3000 frames this copies indices 2488 to 2999 into slots 512 to 1023.
        System.arraycopy(elements, elements.length - keepTop, trimmed, keepTop, keepTop);
        return trimmed;
    }

}
