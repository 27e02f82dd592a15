/*
 * Packs one composable content lambda and two ints into a two-argument function; the kind byte
 * picks which of three composable renderers receives them along with the composer and change flags
 * passed at invocation.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsViewKt;

public final class ComposeLambdaDispatcher3 implements fh2 {
    public final int arg1;
    public final int arg2;
    public final ch2 content;
    public final byte kind;

    /**
     * This constructor always sets kind 2, so instances built with it render collections through
     * the default branch.
     */
    public ComposeLambdaDispatcher3(ch2 content, int i, int i2) {
        this.kind = (byte) 2;
        this.content = content;
        this.arg1 = i;
        this.arg2 = i2;
    }

    public ComposeLambdaDispatcher3(ch2 content, int i, int i2, byte b) {
        this.kind = b;
        this.content = content;
        this.arg1 = i;
        this.arg2 = i2;
    }

    /**
     * The first argument is cast to the composer type and the second unboxed to an int; both are
     * appended to the stored values in every branch.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        mz0 composer2 = (mz0) composer;
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return Dashboard2SearchBarKt.searchBarItemContent(this.arg1, this.content, this.arg2, composer2, intValue);
            case 1:
                return Dashboard2SearchBarKt.searchBarFieldContent(this.arg1, this.content, this.arg2, composer2, intValue);
            default:
                return Radarr2CollectionsViewKt.renderCollections(this.arg1, this.content, this.arg2, composer2, intValue);
        }
    }
}
