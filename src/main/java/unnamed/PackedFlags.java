package unnamed;

// Holder for two byte values and a flag.
public final class PackedFlags {
    public final byte x;
    public final byte y;
    public final boolean enabled;

    /**
     * x and y keep only their low eight bits. For example, 300 becomes 44.
     */
    public PackedFlags(int x, int y, boolean enabled) {
        this.x = (byte) x;
        this.y = (byte) y;
        this.enabled = enabled;
    }

    /**
     * This form fixes x at 2.
     */
    public PackedFlags(int y, boolean enabled) {
        this(2, y, enabled);
    }
}
