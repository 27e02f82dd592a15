/*
 * Creates, when the class loads, a frozen empty root trace context, then freezes a child of it
 * that holds `KEY` mapped to true.
 */
package unnamed;

public final class TraceFlagKey extends TraceContext {
    public static final TraceContext rootTrace;

    public TraceFlagKey(TraceContext trace_context, TraceDataSet trace_data_set) {
        super(trace_context, trace_data_set);
    }
    static {
        TraceContext context = new TraceFlagKey(null, new TraceDataSet(0)).freeze();
        rootTrace = context;
        TraceFlagKey key = new TraceFlagKey(context, new TraceDataSet(0));
        Boolean value = Boolean.TRUE;
        // Checks, through `ChangedFlags.require` with these messages, that the child is not sealed
        // and does not already hold `KEY` before the entry is added.
        ChangedFlags.require("Can't mutate after handing to trace", ! key.sealed);
        ChangedFlags.require("Key already present", ! key.containsKey());
        key.entries.put(KEY, value);
        key.freeze();
    }
}
