package meme.optifine;

import fun.braririo.Client;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

/**
 * Event registry used to register, unregister and dispatch listeners.
 */
public final class ListenerRegistry {
    /** Maps event classes to a list of listeners. */
    private final HashMap<Class<? extends EventListener2>, ArrayList<? extends EventListener2>> listeners = new HashMap<>();

    /** Constant table filled by {@link #initFlags()}; its single entry is zero. */
    private static int[] flags;

    /** Key mixed into every {@link #xor(int, int)} result. */
    static int xorKey = 0x48d9dbe9 ^ 0x560ed033;

    static {
        initFlags();
    }

    /**
     * Dispatch given event to the listeners of the global registry.
     *
     * @param event Event
     * @param <L> Listener type
     * @param <E> Event type
     */
    public static <L extends EventListener2, E extends ElementCollector<L>> void post(final E event) {
        final ListenerRegistry registry = Client.getEventBus();

        if (isNull(registry)) {
            return;
        }

        registry.dispatchTo(event);
    }

    public <L extends EventListener2> void register(final Class<L> eventMarker, final L callback) {
        addListener(eventMarker, callback, flags[xor(-1241527867, -1423392225)] != 0);
    }

    private static void initFlags() {
        flags = new int[xor(-1028818135, -595955470)];
        flags[xor(1116118204, 1548851046)] = (0x48 ^ 0x54) & ~(0x1d ^ xor(-1523593966, -1141324087))
                & ~((0xef ^ 0xbd) & ~(0x2a ^ 0x78));
    }

    /** Returns whether {@code flag} is non-zero. */
    private static boolean testFlag(final int flag) {
        return flag != 0
                ? (xor(-1567688857, -1134953284) & (1 << 0)) != 0
                : (xor(-1994859679, -1747988293) & (1 << 0)) != 0;
    }

    private <L extends EventListener2, E extends ElementCollector<L>> void dispatchTo(final E event) {
        if (isZero(Client.isReady() ? 1 : 0)) {
            return;
        }

        try {
            final Class<? extends EventListener2> signaler = event.getElementClass();
            final ArrayList<L> collection = (ArrayList<L>) listeners.get(signaler);

            if (!isNotNull(collection) || testFlag(collection.isEmpty() ? 1 : 0)) {
                return;
            }

            final ArrayList<L> snapshot = new ArrayList<>(collection);

            snapshot.removeIf(Objects::isNull);

            event.collect(snapshot);
        } catch (final Throwable t) {
            t.printStackTrace();
        }
    }

    public <L extends EventListener2> void unregister(final Class<L> eventTag, final L callback) {
        try {
            final ArrayList<L> mechanisms = (ArrayList<L>) listeners.get(eventTag);

            if (!isNotNull(mechanisms)) {
                return;
            }

            mechanisms.remove(callback);
        } catch (final Throwable t) {
            throw new RuntimeException();
        }
    }

    /** Returns whether {@code param} is {@code null}. */
    private static boolean isNull(final Object param) {
        return param == null
                ? (xor(816168030, 779270021) & (1 << 0)) != 0
                : (xor(-1943903766, -1829410256) & (1 << 0)) != 0;
    }

    /** Returns whether {@code param} is not {@code null}. */
    private static boolean isNotNull(final Object param) {
        return param != null
                ? (xor(-2146624772, -1629875929) & (1 << 0)) != 0
                : (xor(-422942862, -132289368) & (1 << 0)) != 0;
    }

    private <L extends EventListener2> void addListener(final Class<L> eventMarker, final L callback, final boolean mandatory) {
        final ArrayList<L> mechanisms;

        try {
            mechanisms = (ArrayList<L>) listeners.get(eventMarker);

            if (isNull(mechanisms)) {
                listeners.put(eventMarker, new ArrayList<>(Collections.singletonList(callback)));
                return;
            }

            // Inserted at the front of the list.
            if (testFlag(mandatory ? 1 : 0)) {
                mechanisms.add(flags[xor(-567271685, -1058597599)], callback);
                return;
            }

            mechanisms.add(callback);
        } catch (final Throwable t) {
            throw new RuntimeException();
        }
    }

    /** Returns whether {@code num} is zero. */
    private static boolean isZero(final int num) {
        return num == 0
                ? (xor(-1533419930, -1169238595) & (1 << 0)) != 0
                : (xor(-1059896471, -570144589) & (1 << 0)) != 0;
    }

    public static int xor(int i, int i2) {
        return i ^ (xorKey ^ i2);
    }
}
