package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory implements MessageInfoFactory {
    /**
     * Only kind 0 builds message info. Any other kind reports nothing as supported and throws if
     * asked.
     */
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory((byte) 0);
    public final byte kind;

    public ProtoMessageInfoFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final ProtoMessageInfo messageInfoFor(Class cls) {
        switch (this.kind) {
            case 0:
                // Only GeneratedMessageLite subclasses are accepted. Their info comes from the
                // default instance via BUILD_MESSAGE_INFO.
                if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    CoroutineErrors.fail("Unsupported message type: " + cls.getName());
                    return null;
                }
                try {
                    return (ProtoMessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
                } catch (Exception e) {
                    // Any reflective failure is rethrown together with the class name.
                    ErrorThrower.throwRuntime("Unable to get message info for ".concat(cls.getName()), e);
                    return null;
                }
            default:
                // Callers that check isSupported first never reach this, because non-zero kinds
                // report false there.
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class messageType) {
        switch (this.kind) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }
}
