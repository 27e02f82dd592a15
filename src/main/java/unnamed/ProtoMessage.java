/*
 * A message class with four private fields whose class initializer creates and registers a shared
 * default instance. newInstance returns that instance, a new message, a builder or schema info
 * depending on the method code it receives.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private FieldData firstField_;
    private int flags_;
    private FieldData secondField_;
    private int count_;

    static {
        ProtoMessage message = new ProtoMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, message);
    }

    @Override
    public final Object newInstance(int method) {
        // The method code is shifted down by one before dispatch. Code 1 returns the byte 1, 3 the
        // RawMessageInfo, 4 a new message, 5 a builder and 6 the default instance. Any other code
        // reaches throw null, which raises a NullPointerException.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        } else if (i == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FieldVerifier.INSTANCE});
        } else if (i == 3) {
            return new ProtoMessage();
        } else {
            if (i == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            if (i != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
