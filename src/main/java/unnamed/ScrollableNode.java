/*
 * Modifier node that owns a scrolling node and a bring-into-view delegate and keeps both in step
 * with its settings. onAttach builds the scrolling node once. updateDelegates,
 * updateLayoutDirection and onDensityChanged later push the current fields into that node through
 * D1. The bring-into-view delegate is taken from either the nested or the default spec, depending
 * on useLocalBringIntoView. It is rebuilt (undelegated, cleared, then recreated) whenever that
 * choice or the chosen spec may have changed.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollableNode
        extends ModifierNodeBase
        implements LayoutAwareNode, DensityAwareNode {

    /**
     * Created once in onAttach and then kept; later setting changes reach it through D1 instead of
     * replacing it.
     */
    public androidx.compose.foundation.gestures.t scrollingNode
            = null;

    /**
     * Spec used when useLocalBringIntoView is set; it is cleared to null whenever the cached local
     * value changes.
     */
    public androidx.compose.foundation.c nestedBringIntoViewSpec
            = null;

    /**
     * Spec used when useLocalBringIntoView is false; updateDelegates replaces it only when the new
     * one is not equal.
     */
    public androidx.compose.foundation.c defaultBringIntoViewSpec;

    /**
     * Cached result of isLtrOrVertical, compared in updateLayoutDirection to detect a change.
     */
    public boolean isLtr = false;

    /**
     * Last value read from LocalDensityKey.LOCAL. It starts null, so the first non-null read
     * counts as a change.
     */
    public ContextStateKey cachedLocal = null;

    /**
     * Delegate node currently in use for bring-into-view, or null; it is taken from the chosen
     * spec's i field.
     */
    public BringIntoViewDelegateNode bringIntoViewDelegate;

    public ScrollingState       scrollState;

    public Orientation          orientation;

    public ScrollScopeHolder    scrollScope;

    public FlingBehaviorSpec    flingBehavior;

    public ScrollLogicFactory   scrollingLogic;

    public boolean              useLocalBringIntoView;

    public boolean              reverseDirection;

    /**
     * Does nothing unless isLtrOrVertical now differs from the cached isLtr. In that case it
     * reruns updateDelegates with the current fields, which recomputes isLtr and pushes the values
     * into scrollingNode.
     */
    @Override
    public final void updateLayoutDirection() {
        boolean newLtr = isLtrOrVertical();
        if (isLtr != newLtr) {
            isLtr = newLtr;

            ScrollingState scrollState          = this.scrollState;
            Orientation orientation             = this.orientation;
            boolean userBringIntoViewSpec       = useLocalBringIntoView;
            androidx.compose.foundation.c bringIntoViewOptions
                                                = userBringIntoViewSpec
                                                ? nestedBringIntoViewSpec
                                                : defaultBringIntoViewSpec;
            boolean reverseDirection            = this.reverseDirection;
            FlingBehaviorSpec flingBehavior     = this.flingBehavior;
            ScrollLogicFactory scrollingLogic   = this.scrollingLogic;
            ScrollScopeHolder scrollScope       = this.scrollScope;

            // The default spec and the current flag are passed back in, so updateDelegates sees no
            // change in them and skips rebuilding the bring-into-view delegate.
            updateDelegates(
                    scrollScope,
                    flingBehavior,
                    scrollingLogic, scrollState,
                    defaultBringIntoViewSpec,
                    orientation, userBringIntoViewSpec,
                    reverseDirection);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // isLtr and the bring-into-view delegate are set before the scrolling node is built,
        // because its constructor takes isLtr and the chosen spec.
        isLtr = isLtrOrVertical();
        updateBringIntoViewDelegate();

        // The null check makes a reattach reuse the existing scrolling node instead of delegating
        // a second one.
        if (scrollingNode == null) {
            ScrollingState scrollState          = this.scrollState;
            boolean userBringIntoViewSpec       = useLocalBringIntoView;
            androidx.compose.foundation.c bringIntoViewOptions
                                                = userBringIntoViewSpec
                                                ? nestedBringIntoViewSpec
                                                : defaultBringIntoViewSpec;
            FlingBehaviorSpec flingBehavior     = this.flingBehavior;
            Orientation orientation             = this.orientation;
            boolean reverseDirection            = this.reverseDirection;
            boolean isLtr                       = this.isLtr;
            ScrollLogicFactory scrollingLogic   = this.scrollingLogic;
            ScrollScopeHolder scrollScope       = this.scrollScope;

            androidx.compose.foundation.gestures.t scrollingNode = new androidx.compose.foundation.gestures.t(
                        scrollScope,
                        flingBehavior,
                        scrollingLogic,
                        scrollState,
                        bringIntoViewOptions,
                        orientation,
                        reverseDirection,
                        isLtr);

            delegate(scrollingNode);

            this.scrollingNode = scrollingNode;
        }
    }

    @Override
    public final void onDetach() {
        // Only the bring-into-view delegate is undelegated, and the field keeps it. The next
        // onAttach finds it detached and delegates it again through the else branch of
        // updateBringIntoViewDelegate.
        BringIntoViewDelegateNode bringIntoViewDelegate = this.bringIntoViewDelegate;
        if (bringIntoViewDelegate != null) {
            undelegate(bringIntoViewDelegate);
        }
    }

    /**
     * With no current node, it picks the spec for the mode and delegates that spec's node i if
     * that node is not attached; a null spec or an attached node leaves bringIntoViewDelegate
     * null. With a node kept from before, it delegates it again only when it is detached.
     */
    public final void updateBringIntoViewDelegate() {
        BringIntoViewDelegateNode node = bringIntoViewDelegate;
        if (node == null) {
            // In local mode, reads are observed through ModifierNodeScheduler.observeReads with a
            // WrappedCallable over this node before the nested spec is read.
            if (useLocalBringIntoView) {
                ModifierNodeScheduler.observeReads(this,
                        new WrappedCallable(this, (byte) 25));
            }
            androidx.compose.foundation.c delegate
                    = useLocalBringIntoView
                    ? nestedBringIntoViewSpec
                    : defaultBringIntoViewSpec;
            if (delegate != null && !delegate.i.node.isAttached) {
                node = delegate.i;
                delegate(node);
                bringIntoViewDelegate = node;
            }
        } else if (!((AttachableNode) node).node.isAttached) {
            delegate(node);
        }
    }

    /**
     * Before attach, the layout direction is taken as Ltr; afterwards it comes from the layout
     * node. Only a horizontal Rtl layout returns false, and vertical orientation returns true
     * whatever the direction.
     */
    public final boolean isLtrOrVertical() {
        LayoutDirection layoutDir =
                isAttached
                ? LayoutDirectionResolver.requireLayoutNode(this).layoutDirection
                : LayoutDirection.Ltr;

        return layoutDir != LayoutDirection.Rtl
                || orientation == Orientation.Vertical;
    }

    @Override
    public final void onDensityChanged() {
        // Acts only when the composition local value differs from cachedLocal. Then the nested
        // spec is dropped, the bring-into-view delegate is rebuilt, and the scrolling node
        // receives the full current settings.
        ContextStateKey ctkey
                = (ContextStateKey)
                CompositionLocalReader.currentValueOf(this, LocalDensityKey.LOCAL);
        if (!ObjectUtils.areEqual(ctkey, cachedLocal)) {
            cachedLocal = ctkey;
            // With the nested spec cleared, the rebuild below sees a null spec in local mode and
            // attaches no delegate.
            nestedBringIntoViewSpec = null;
            BringIntoViewDelegateNode bringIntoViewDelegate = this.bringIntoViewDelegate;
            if (bringIntoViewDelegate != null) {
                undelegate(bringIntoViewDelegate);
            }
            this.bringIntoViewDelegate = null;
            updateBringIntoViewDelegate();

            androidx.compose.foundation.gestures.t scrollingNode = this.scrollingNode;
            if (scrollingNode != null) {
                ScrollScopeHolder scrollScope = this.scrollScope;
                FlingBehaviorSpec flingBehavior = this.flingBehavior;
                ScrollLogicFactory scrollingLogic = this.scrollingLogic;
                ScrollingState scrollState = this.scrollState;
                boolean useLocalBringIntoView = this.useLocalBringIntoView;
                androidx.compose.foundation.c inSpec
                        = useLocalBringIntoView ? nestedBringIntoViewSpec : defaultBringIntoViewSpec;
                Orientation orientation = this.orientation;
                boolean reverseDirection = this.reverseDirection;
                boolean isLtr = this.isLtr;

                scrollingNode.D1(
                        scrollScope,
                        flingBehavior,
                        scrollingLogic,
                        scrollState,
                        inSpec,
                        orientation,
                        reverseDirection,
                        isLtr
                );
            }
        }
    }

    /**
     * Stores the new settings and rebuilds the bring-into-view delegate when needed. It then
     * recomputes isLtr and pushes everything into scrollingNode if that node exists.
     */
    public final void updateDelegates(
            ScrollScopeHolder   inScrollScope,
            FlingBehaviorSpec   inFlingBehavior,
            ScrollLogicFactory  inScrollingLogic,
            ScrollingState      inScrollState,
            androidx.compose.foundation.c inSpec,
            Orientation         inOrientation,
            boolean             inUseLocalBringIntoView,
            boolean             inReverseDirection) {
        this.scrollState = inScrollState;
        this.orientation = inOrientation;

        boolean updateNode = false;
        if (useLocalBringIntoView != inUseLocalBringIntoView) {
            useLocalBringIntoView = inUseLocalBringIntoView;
            updateNode = true;
        }

        boolean delegateUpdated = false;
        if (!ObjectUtils.areEqual(defaultBringIntoViewSpec, inSpec)) {
            defaultBringIntoViewSpec = inSpec;
            delegateUpdated = true;
        }

        // The delegate is rebuilt when the local-mode flag flips, or when the default spec changed
        // while it is the one in use. Example: if the flag stays false and a new spec arrives, it
        // is rebuilt; if the flag stays true, the new default spec is only stored.
        if (updateNode || (delegateUpdated && !inUseLocalBringIntoView)) {
            BringIntoViewDelegateNode bringIntoViewDelegate = this.bringIntoViewDelegate;
            if (bringIntoViewDelegate != null) {
                undelegate(bringIntoViewDelegate);
            }

            this.bringIntoViewDelegate = null;
            updateBringIntoViewDelegate();
        }

        reverseDirection = inReverseDirection;
        flingBehavior = inFlingBehavior;
        scrollingLogic = inScrollingLogic;
        scrollScope = inScrollScope;

        // isLtr is recomputed after the new orientation was stored at the top, so a change of
        // orientation affects the value passed to D1.
        boolean newIsLtr = this.isLtr = isLtrOrVertical();
        androidx.compose.foundation.gestures.t scrollingNode = this.scrollingNode;
        if (scrollingNode != null) {
            ScrollScopeHolder userScrollScopeHolder = inScrollScope;
            FlingBehaviorSpec userFlingBehavior = inFlingBehavior;
            ScrollLogicFactory scrollingLogic = inScrollingLogic;
            ScrollingState userScrollState = inScrollState;
            boolean userUseLocalBringIntoView = inUseLocalBringIntoView;
            androidx.compose.foundation.c bringIntoViewOptions
                    = userUseLocalBringIntoView
                    ? nestedBringIntoViewSpec
                    : defaultBringIntoViewSpec;
            Orientation orientation = inOrientation;
            boolean userReverseDirection = inReverseDirection;
            boolean isLtrUpdt = newIsLtr;

            scrollingNode.D1(
                    userScrollScopeHolder,
                    userFlingBehavior,
                    scrollingLogic,
                    userScrollState,
                    bringIntoViewOptions,
                    orientation,
                    userReverseDirection,
                    isLtrUpdt
            );
        }
    }
}
