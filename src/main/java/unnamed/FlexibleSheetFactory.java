/*
 * A zero-argument supplier that builds a new com.skydoves.flexible.core.a from eight captured
 * settings. These are two skip flags, the anchors, a modal flag, the Density, the initial
 * FlexibleSheetValue, a confirmation callback and the FlexibleSheetHost. Every call to invoke
 * constructs a fresh instance, and nothing is cached.
 */
package unnamed;

import com.skydoves.flexible.core.FlexibleSheetHost;
import com.skydoves.flexible.core.FlexibleSheetValue;

public final class FlexibleSheetFactory implements Function0Type {
    public final boolean skipHiddenState;
    public final boolean skipIntermediately;
    public final FlexibleSheetAnchors anchors;
    public final boolean isModal;
    public final Density density;
    public final FlexibleSheetValue initialValue;
    public final Function1Type confirmValueChange;
    public final FlexibleSheetHost sheetHost;

    public FlexibleSheetFactory(boolean skipHiddenState, boolean skipIntermediately, FlexibleSheetAnchors anchors, boolean isModal, Density density, FlexibleSheetValue initialValue, Function1Type confirmValueChange, FlexibleSheetHost sheetHost) {
        this.skipHiddenState = skipHiddenState;
        this.skipIntermediately = skipIntermediately;
        this.anchors = anchors;
        this.isModal = isModal;
        this.density = density;
        this.initialValue = initialValue;
        this.confirmValueChange = confirmValueChange;
        this.sheetHost = sheetHost;
    }

    @Override
    public final Object invoke() {
        // Constructor arguments follow field declaration order. The boolean slots accept any
        // boolean, so a misplaced skip flag or isModal would compile unnoticed.
        return new com.skydoves.flexible.core.a(this.skipHiddenState, this.skipIntermediately, this.anchors, this.isModal, this.density, this.initialValue, this.confirmValueChange, this.sheetHost);
    }
}
