/*
 * Lite protobuf message with a shared default instance; handleOperation maps code 1 to the byte 1,
 * 3 to message info, 4 to a new instance, 5 to a builder and 6 to the default instance.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageLite {
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int bitField;
    private boolean firstFlag;
    private boolean secondFlag;

    @Override
    public final Object handleOperation(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Code 2 and every code outside 1 to 6 end here and throw a NullPointerException.
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }
}
