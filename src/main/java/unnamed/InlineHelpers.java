package unnamed;

/** A count between a prefix and a suffix ("Import (3)"), as the manual import submit button shows it. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String numberInText(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
