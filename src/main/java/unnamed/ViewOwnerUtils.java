/*
 * Compose layout helpers. EmptyMeasure is created once when the class loads, and getViewOwner
 * returns a node's AndroidComposeView as its LayoutOwner.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ViewOwnerUtils {
    public static final LayoutMeasure EmptyMeasure;

    static {
        EmptyMeasure = DefaultLambdaFactory.createDefault();
    }

    public static final LayoutOwner getViewOwner(androidx.compose.ui.node.b $this$requireView) {
        AndroidComposeView view = $this$requireView.E;
        // A null view means the node is not attached, so the call throws the exception built by
        // ComposeStyleHelper.illegalState instead of returning null.
        if(view != null) {
            return view;
        }
        throw ComposeStyleHelper.illegalState("LayoutNode should be attached to an owner");
    }
}
