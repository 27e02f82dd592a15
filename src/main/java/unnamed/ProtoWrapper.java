package unnamed;

public final class ProtoWrapper extends ProtoWrapperBase {
    /**
     * Adds nothing to ProtoWrapperBase and passes the map straight to it.
     */
    public ProtoWrapper(androidx.datastore.preferences.protobuf.n map) {
        super(map);
    }
}
