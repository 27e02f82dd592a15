/*
 * Singleton encoder that writes a session event as three named fields, in order: the int trigger,
 * then isHeapDumpCollectionEnabled and wasHeapDumpGenerated as booleans. The value must be a
 * SessionEventData and the context must be an EncoderContext, otherwise a ClassCastException is
 * thrown. Any IOException from the context propagates to the caller.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements FieldObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    /**
     * The field descriptors are created once and shared by every encode call.
     */
    public static final EncodedField TRIGGER_KEY = EncodedField.of("trigger");
    public static final EncodedField HEAP_DUMP_ENABLED_KEY = EncodedField.of("isHeapDumpCollectionEnabled");
    public static final EncodedField HEAP_DUMP_GENERATED_KEY = EncodedField.of("wasHeapDumpGenerated");

    @Override // unnamed.FieldObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        SessionEvent sessionEvent = (SessionEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.encodeInt(TRIGGER_KEY, ((SessionEventData) sessionEvent).trigger);
        SessionEventData sessionEventData = (SessionEventData) sessionEvent;
        encoderContext.encodeBoolean(HEAP_DUMP_ENABLED_KEY, sessionEventData.heapDumpCollectionEnabled);
        encoderContext.encodeBoolean(HEAP_DUMP_GENERATED_KEY, sessionEventData.heapDumpGenerated);
    }
}
