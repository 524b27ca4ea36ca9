package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ordering state behind key (0, 17, 5) of ReflectionLoader: which ordering platform, mode and
 * phase the screens have chosen. The screens clear it with read(), set each choice with
 * MediaBrowserCompat$CustomActionResultReceiver(choice) (one overload per kind of choice, see
 * ReflectionLoader.keys.md) and read the platform back with write().
 */
public final class OrderingState {
    /** Whether the store list was opened from the order flow. */
    public static boolean IconCompatParcelizer;

    /** The choices made, one per kind. */
    private static final Map<Class<?>, Object> CHOICES = new LinkedHashMap<>();
    /** The ordering platform chosen last: the order-ahead home's (OlO, whose fields its baskets and orders carry) until a screen chooses another. */
    private static Object provider = ActivityState.OrderingProvider.OlO;

    private OrderingState() {
    }

    /** Keeps a choice; a platform choice (the catering form's OrderMode too: it reads the platform back as one) becomes the platform. */
    static void choose(Object choice) {
        if (choice == null) {
            return;
        }
        CHOICES.put(choice.getClass(), choice);
        if (choice.getClass().getSimpleName().contains("Provider") || choice.getClass().getSimpleName().contains("Platform") || choice instanceof ActivityState.OrderMode) {
            provider = choice;
        }
    }

    private static boolean chosen(String name) {
        for (Object choice : CHOICES.values()) {
            if (choice.toString().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** Clears the choices before a screen makes its own; the platform stays until another is chosen. */
    public static void read() {
        CHOICES.clear();
    }

    /** The ordering platform chosen (OlO until a screen chooses one). */
    public static Object write() {
        return provider;
    }

    /** Whether the menu comes grouped. */
    public static Boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return chosen("GROUP");
    }

    /** Chooses the ordering platform (the feedback screen and the store list choose OPENDINING, ...). */
    public static void MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider choice) {
        choose(choice);
    }

    /**
     * Chooses the ordering mode (the recent orders choose OlO, or OPENDINING with open dining; the
     * item screen chooses ACTIVE while it adds to a basket).
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(ActivityState.Mode choice) {
        choose(choice);
    }

    /** Chooses the ordering mode under its other name (the item screen's open-dining add). */
    public static void MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingMode choice) {
        choose(choice);
    }
    public static void MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderMode choice) { choose(choice); } // the catering form's MM
    public static void MediaBrowserCompat$CustomActionResultReceiver(ActivityState.ApiProvider choice) { choose(choice); } // the store screen's provider switch

    /** Whether the menu comes as single items. */
    public static Boolean RemoteActionCompatParcelizer() {
        return chosen("SINGLE");
    }
}
