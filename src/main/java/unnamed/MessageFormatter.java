package unnamed;

/** R8's outlined string building: appends the two parts to the builder and returns the text. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
