/*
 * Wraps a preferences protobuf message by passing it to the base wrapper.
 */
package unnamed;

public final class ProtobufPreferencesWrapper extends ProtobufWrapperBase {
    public ProtobufPreferencesWrapper(androidx.datastore.preferences.protobuf.n message) {
        super(message);
    }
}
