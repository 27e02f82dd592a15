package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Holds a two-argument content function and adds no behaviour to HolderBase.
 */
public final class ComposableHolder extends HolderBase {

    public final Function2 content;

    public ComposableHolder(Function2 content) {
        super();
        this.content = content;
    }
}
