/*
 * Element for a size-change modifier, made of a clip flag and a configuration block. create makes
 * a SwitchableNode, update writes new values into an existing node, and getRenderState builds a
 * ChangeSizeState by running the block. Equality and hashing use both fields.
 */
package unnamed;

public final class ChangeSizeElement extends NodeElement implements RenderStateProvider {
    public final boolean clip;
    public final ch2 configBlock;

    public ChangeSizeElement(ch2 configBlock, boolean z) {
        this.clip = z;
        this.configBlock = configBlock;
    }

    @Override
    public final m54 create() {
        return new SwitchableNode(this.configBlock, this.clip, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSizeElement)) {
            return false;
        }
        ChangeSizeElement changeSizeElement = (ChangeSizeElement) obj;
        // configBlock is compared by reference, so a newly created block counts as a change even
        // if it does the same thing.
        return this.clip == changeSizeElement.clip && this.configBlock == changeSizeElement.configBlock;
    }

    @Override
    public final ChangeSizeState getRenderState() {
        ChangeSizeState result = new ChangeSizeState();
        // clip is set before the block runs, so the block sees it and can still overwrite it.
        result.clip = this.clip;
        this.configBlock.invoke(result);
        return result;
    }

    @Override
    public final int hashCode() {
        return this.configBlock.hashCode() + (Boolean.hashCode(this.clip) * 31);
    }

    @Override
    public final void update(m54 baseNode) {
        // Assumes the node was made by create(), so the cast to SwitchableNode holds.
        SwitchableNode node = (SwitchableNode) baseNode;
        node.checked = this.clip;
        // The existing node is updated in place rather than replaced.
        node.onChanged = this.configBlock;
    }
}
