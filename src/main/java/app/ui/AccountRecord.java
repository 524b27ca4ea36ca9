/*
 * Serializable record of coordinates, a name, an id and a nullable Long radius.
 */
package app.ui;

import java.io.Serializable;

public final class AccountRecord implements Serializable {
    public Coordinates coordinates;
    public String name;
    public String id;
    public Long radius;
    private static final long serialVersionUID = 209910563047483489L;
}
