/*
 * Mutable holder of one public string, null until it is assigned.
 */
package app.ui;

public final class TextHolder {
         public String text;
     }
