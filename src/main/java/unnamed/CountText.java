package unnamed;

/** A count between a prefix and a suffix ("+ 2 more"). */
public final class CountText {
    private CountText() {
    }

    public static String format(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
