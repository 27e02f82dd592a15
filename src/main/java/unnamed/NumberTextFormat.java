package unnamed;

/** A season/episode code followed by a suffix ("S1E2 \u2014 Title"), as an import item's episode field shows it. */
public final class NumberTextFormat {
    private NumberTextFormat() {
    }

    public static String twoNumbersWithSuffix(int first, int second, String firstPrefix, String secondPrefix, String suffix) {
        return firstPrefix + first + secondPrefix + second + suffix;
    }
}
