/*
 * Serializable holder for two public strings, first and second, nothing more.
 */
package app.ui;

import java.io.Serializable;

public final class NamedPair implements Serializable
{
    private static final long serialVersionUID = -918936095069764101L;
    public String first;
    public String second;
}
