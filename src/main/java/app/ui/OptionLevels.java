package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * The levels a modifier group's options come in, in the menu's order.
 */
public class OptionLevels implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<OptionLevel> levels;
}
