/*
 * Pairs a ValueSource with an IntValueState that the constructor builds by passing 0 to a Compose
 * runtime helper.
 */
package unnamed;

public final class MutableStateHolder2 {
    public final ValueSource source;
    public final IntValueState state;

    public MutableStateHolder2(ValueSource valueSource) {
        this.source = valueSource;
        this.state = androidx.compose.runtime.m.e(0);
    }
}
