package app.ui;

import java.io.Serializable;

/**
 * One entry of an order profile's entries list (Profile.entries); no caller reads its members
 * yet, so it holds none. Serializable, as Profile's list elements must be.
 */
public class TableEntry implements Serializable {
}
