package unnamed;

// The two builds' forms of this class stand together: one over ProtoWrapperBase (the map), the
// other over MessageBuilder (public final class ProtoWrapper extends MessageBuilder), which the
// second constructor below belongs to.
public final class ProtoWrapper extends ProtoWrapperBase {
    /**
     * Adds nothing to ProtoWrapperBase and passes the map straight to it.
     */
    public ProtoWrapper(androidx.datastore.preferences.protobuf.n map) {
        super(map);
    }

    public ProtoWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
