package unnamed;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function0;

/** The logging center's saveable initialiser (kind 28): a new inspector-visible state, false. */
public final class ByteIdLambda implements Function0 {
    private final byte kind;

    public ByteIdLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return LoggingCenterScreenKt.createInspectorState();
    }
}
