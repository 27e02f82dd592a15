package unnamed;

/** A number between a prefix and a suffix ("+ 2 more"), a Kotlin string template R8 outlined. */
public final class IntStrings {
    private IntStrings() {
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
