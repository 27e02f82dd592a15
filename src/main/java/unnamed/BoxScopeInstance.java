package unnamed;

/** foundation's BoxScopeInstance (Modifier.align inside a Box) under the holder name R8 gave it. */
public final class BoxScopeInstance {
    private BoxScopeInstance() {
    }

    public static final androidx.compose.foundation.layout.BoxScopeInstance INSTANCE = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
}
