package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ordering state behind key (0, 17, 5) of ReflectionLoader: which ordering platform, mode and
 * phase the screens have chosen. The screens clear it with read(), set each choice with
 * MediaBrowserCompat$CustomActionResultReceiver(choice) (one overload per kind of choice) and
 * read the platform back with write().
 */
public final class OrderingState {
    /**
     * Whether the store orders from a provider other than OlO: the store screen's order row reads it
     * (true: open dining or MM, false: OlO). Nothing in the project sets it, so the order row chooses OlO.
     */
    public static boolean IconCompatParcelizer;

    /** The choices made, one per kind. */
    private static final Map<Class<?>, Object> CHOICES = new LinkedHashMap<>();
    /** The ordering platform chosen last: the order-ahead home's (OlO, whose fields its baskets and orders carry) until a screen chooses another. */
    private static Object provider = ActivityState.OrderingProvider.OlO;

    private OrderingState() {
    }

    /** Keeps a choice, one per kind; a provider choice becomes the platform. */
    static void choose(Object choice) {
        if (choice == null) {
            return;
        }
        CHOICES.put(choice.getClass(), choice);
        if (choice instanceof ActivityState.OrderingProvider) {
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

    /**
     * Chooses the ordering platform (the store list, the store screen, the feedback screen, the recent
     * orders, the item and combo screens' open-dining adds, the catering form's MM).
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider choice) {
        choose(choice);
    }

    /** Chooses the screens' state (the item screen's ACTIVE while it adds to a basket, the store screen's ACTIVE and READY). */
    public static void MediaBrowserCompat$CustomActionResultReceiver(ActivityState.Kind choice) {
        choose(choice);
    }

    /** Whether the menu comes as single items. */
    public static Boolean RemoteActionCompatParcelizer() {
        return chosen("SINGLE");
    }
}
