package unnamed;

public final class ProtoWrapper extends MessageBuilder {
    public ProtoWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
