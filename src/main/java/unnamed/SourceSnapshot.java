/*
 * Holder pairing a SourceHandle with a map of values and a long timestamp; the fields are final
 * but the map reference is stored as given, without copying.
 */
package unnamed;

import java.util.Map;

public final class SourceSnapshot {
    public final SourceHandle source;
    public final Map values;
    public final long timestamp;

    public SourceSnapshot(SourceHandle source, Map map, long timestamp) {
        this.source = source;
        this.values = map;
        this.timestamp = timestamp;
    }
}
