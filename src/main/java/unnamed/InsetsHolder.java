package unnamed;

import java.util.WeakHashMap;

/**
 * foundation's WindowInsetsHolder's view map (holders per Android view), which R8 read inline
 * before each insets lookup; the lookups themselves go through InsetsProvider.current, which
 * keeps foundation's own map, so this one only stands for the read.
 */
public final class InsetsHolder {
    private InsetsHolder() {
    }

    public static final WeakHashMap VIEW_MAP = new WeakHashMap();
    public static final WeakHashMap views = VIEW_MAP;
}
