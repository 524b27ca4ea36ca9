/*
 * Fluent writer of named values. Each overload may throw IOException and returns a ValueWriter for
 * chaining. A boxed Integer, Long or Boolean argument resolves to the Object overload.
 */
package app.ui;

import java.io.IOException;

public interface ValueWriter {
         ValueWriter value(String name, long value) throws IOException;

         ValueWriter value(String name, int value) throws IOException;

         ValueWriter value(String name, Object value) throws IOException;

         ValueWriter value(String name, boolean value) throws IOException;
     }
