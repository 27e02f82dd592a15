package unnamed;

/** okhttp's header name/value checks and lenient add, which R8 outlined (okhttp3.internal._HeadersCommonKt). */
public final class HeadersUtil {
    private HeadersUtil() {
    }

    /** A header name is non-empty printable ASCII without spaces or control characters. */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    /** A header value has no control characters other than tab. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= 127)) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value");
            }
        }
    }

    public static Headers addLenient(Headers headers, String name, String value) {
        return headers.add(name, value.trim());
    }
}
