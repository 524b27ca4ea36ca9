package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the combo options screen has chosen so far, kept for the whole process: per option group
 * (by position) the chosen option's name, its price text and the checked child; per option row
 * (group and child position) the position of its choice stepper and which way its arrow last
 * went; and the special instructions per item.
 */
public final class ComboSelectionState {
    public static final Map<Integer, String> selectedNames = new HashMap<>();
    public static final Map<Integer, String> selectedPrices = new HashMap<>();
    public static final Map<Integer, Integer> checkedChildren = new HashMap<>();
    public static final Map<String, Integer> clickPositions = new HashMap<>();
    public static final Map<String, String> arrowState = new HashMap<>();
    public static final Map<String, String> specialInstructions = new HashMap<>();

    /**
     * The combo's lines while a combo is built: every slot's order (one list, read as comboOrders,
     * orders and selectedOrders), the combo being built, whether the lines changed, and the price
     * of the slot picked last.
     */
    public static final List<Order> comboOrders = new ArrayList<>();
    public static final List<Order> orders = comboOrders;
    public static final List<Order> selectedOrders = comboOrders;
    public static String currentComboId;
    public static boolean ordersChanged;
    public static String selectedPrice;

    private ComboSelectionState() {
    }
}
