package unnamed;

/** Forwarding class: the string concatenation R8 outlined under this name (prefix + detail). */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String format(String prefix, String detail) {
        return prefix + detail;
    }
}
