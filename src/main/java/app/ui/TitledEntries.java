/*
 * Serializable bundle of a title, a list of AccountRecord entries and an access token string.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class TitledEntries implements Serializable
{
    private static final long serialVersionUID = -3589411375675206992L;

    public String title;
    public List<AccountRecord> entries;
    public String accessToken;
}
