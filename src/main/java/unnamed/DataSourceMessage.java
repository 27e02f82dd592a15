/*
 * Lite protocol message with two optional int fields and a one-of slot holding one of two source
 * messages, tracked by a case number. Static setters change a message directly and mark presence
 * bits. dynamicMethod answers the base class's numbered requests for initialization state, schema
 * info, new instances, builders and the default instance registered when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzjz;

public final class DataSourceMessage extends LiteMessageBase {
    private static final DataSourceMessage defaultInstance;
    /**
     * Presence bits: bit 1 marks kind as set, bit 2 marks valueCode as set.
     */
    private int bitField;
    private int kind;
    private int valueCode;
    private Object source;
    /**
     * One-of case: 0 means no source, 3 the other source and 4 the data source; source holds the
     * object for the current case.
     */
    private int sourceCase;

    static {
        DataSourceMessage message = new DataSourceMessage();
        defaultInstance = message;
        LiteMessageBase.registerDefaultInstance(DataSourceMessage.class, message);
    }

    public DataSourceMessage() {
        this.sourceCase = 0;
    }

    public static void setKind(DataSourceMessage msg, int param) {
        // Stores the argument minus one, so an argument of 1 is kept as 0.
        msg.kind = param - 1;
        msg.bitField |= 1;
    }

    public static DataSourceMessageBuilder newBuilder() {
        return (DataSourceMessageBuilder) defaultInstance.createBuilder();
    }

    public static void setValueCode(DataSourceMessage msg, zzjz param) {
        // Keeps the enum's numeric code, not the enum object.
        msg.valueCode = param.zza();
        msg.bitField |= 2;
    }

    public static void setDataSource(DataSourceMessage msg, DataSource2 param) {
        msg.source = param;
        // Overwrites any source set earlier, since both one-of setters share the same slot.
        msg.sourceCase = 4;
    }

    public static void setOtherSource(DataSourceMessage msg, OtherSource param) {
        msg.source = param;
        msg.sourceCase = 3;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are shifted down by one. Request 1 returns 1, request 3 builds schema info, 4 a
        // new message, 5 a builder and 6 the default instance. Request 2 and any other value reach
        // the default branch, which throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Lists the verifiers for kind and valueCode and the message classes for the
                // one-of cases, in the order the schema expects.
                Object[] objects = {"", "", "", "", EnumVerifierSet.kindVerifier, AlternateSource.class, OtherSource.class,
                        DataSource2.class, "", EnumVerifierSet.valueCodeVerifier};
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new DataSourceMessage();
            case 4:
                return new DataSourceMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    /**
     * Returns the data source only when the case is 4; otherwise, including when the other source
     * is set, returns that type's default instance.
     */
    public final DataSource2 getDataSource() {
        if (sourceCase == 4) {
            return (DataSource2) source;
        }
        return DataSource2.getDefaultInstance();
    }
}
