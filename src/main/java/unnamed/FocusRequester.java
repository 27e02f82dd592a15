/*
 * Answers whether any modifier node registered against a requester has, somewhere beneath it, a
 * focus node that accepts p1(7). The two sentinel requesters short-circuit with a warning, and an
 * empty registration list prints guidance and reports false. Otherwise each registered node gets
 * its own depth-first search. Nodes carrying the 1024 kind bit are followed through their child
 * chains and delegates, and all other nodes have their children pushed to continue the search.
 */
package unnamed;

public final class FocusRequester {
    /**
     * Default and Cancel are compared by identity and never searched; Initialized is a third
     * distinct instance.
     */
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Initialized = new FocusRequester();
    /**
     * Registered requester nodes, starting with room for 16 and size 0.
     */
    public final IdentityIndex focusedNodes = new IdentityIndex(new ListenerMarker[16], 0);

    public static boolean hasFocusedChildren(FocusRequester focusRequester) {
        if (focusRequester == Cancel) {
            CoroutineErrors.reportWarning(
                    "\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        if (focusRequester == Default) {
            CoroutineErrors.reportWarning("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        IdentityIndex identityIndex = focusRequester.focusedNodes;
        // Nothing has registered yet, so there is no subtree to search.
        if (identityIndex.size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
        }
        int n = identityIndex.size;
        Object[] content = identityIndex.elements;

        boolean found = false;
        for (int i = 0; i < n; ++i) {
            final ModifierNode requesterNode = (ModifierNode) content[i];

            // An unattached node is reported but its children are still searched.
            if (!requesterNode.node.isAttached) {
                InternalChecks.reportError("visitChildren called on an unattached node");
            }
            // A fresh stack per registered node, so one node's leftover entries never leak into
            // the next search.
            IdentityIndex stack = new IdentityIndex(new ModifierNode[16], 0);

            ModifierNode element = requesterNode.node;
            ModifierNode modifierNode = element.child;
            // Without a direct child, the node's children are collected onto the stack; otherwise
            // only the child is pushed, and siblings are reached later through the child chain.
            if (modifierNode == null) {
                LayoutDirectionResolver.collectChildrenInto(stack, element);
            } else {
                stack.append(modifierNode);
            }
            // Depth-first walk over the children, stopping at the first focus target that accepts the request.
            search:
            while (true) {
                int last = stack.size;
                if (last == 0) {
                    break;
                }
                last--;
                ModifierNode candidate = (ModifierNode) stack.removeAt(last);
                // Subtrees whose kinds lack bit 1024 are only expanded, never tested.
                if ((candidate.kinds & 1024) == 0) {
                    LayoutDirectionResolver.collectChildrenInto(stack, candidate);
                    continue;
                }
                for (; candidate != null; candidate = candidate.child) {
                    // The first node in the chain whose childKinds carries bit 1024 starts the
                    // inner scan; after that scan the chain walk stops.
                    if ((candidate.childKinds & 1024) != 0) {
                        IdentityIndex pending = null;
                        while (candidate != null) {
                            if (candidate instanceof vc2) {
                                // A match ends only the search for the current registered node;
                                // the outer loop keeps going, and found stays true.
                                if (((vc2) candidate).p1(7)) {
                                    found = true;
                                    break search;
                                }
                            } else if ((candidate.childKinds & 1024) != 0 && candidate instanceof ModifierNodeBase) {
                                // A delegating node is replaced by its delegates carrying bit
                                // 1024: with exactly one, scanning continues on it directly; with
                                // two or more, all of them, the first included, are queued in
                                // pending.
                                ModifierNode delegate = ((ModifierNodeBase) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.childKinds & 1024) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new IdentityIndex(new ModifierNode[16], 0);
                                            }
                                            if (candidate != null) {
                                                pending.append(candidate);
                                                candidate = null;
                                            }
                                            pending.append(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Reached after a rejecting vc2, a non-delegating node, or a delegate
                            // list with zero or several matches; the next queued delegate is taken
                            // from pending.
                            candidate = LayoutDirectionResolver.popNode(pending);
                        }
                        break;
                    }
                }
            }
        }
        // True if any registered node's search found an accepting target.
        return found;
    }
}
