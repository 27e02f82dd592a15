/*
 * Starts scene transitions on view roots. `beginTransition` accepts a root only if it is laid out
 * and not already in the pending list, then clones the given transition (or the shared default).
 * `startTransition` pauses any transitions already running on that root, found through a
 * per-thread map, and prepares the clone. A listener that holds the clone and the root is then
 * registered for attach-state and pre-draw events.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SceneTransitionHelper
{
    public static final DefaultTransition defaultTransition = new DefaultTransition();
    /**
     * A weak reference lets the map be garbage-collected; `getRunningTransitions` creates a new
     * empty map when the reference is missing or cleared.
     */
    public static final ThreadLocal<WeakReference<TransitionMap>> runningTransitions = new ThreadLocal<>();
    /**
     * The membership check in `beginTransition` means a root already in this list is ignored.
     */
    public static final ArrayList<ViewGroup> pendingRoots = new ArrayList<>();

    public static void beginTransition(ViewGroup sceneRoot, GroupTransition transition)
    {
        if (!pendingRoots.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingRoots.add(sceneRoot);
            // Only the clone is prepared and handed to the listener, so the shared default
            // instance is never itself prepared.
            final GroupTransition transitionClone = (transition == null ? defaultTransition : transition).clone();
            startTransition(sceneRoot, transitionClone);
            // The tag is cleared only after `startTransition` has read it, so the scene-handling
            // step still sees the earlier value.
            sceneRoot.setTag(2131363803, null);
            AttachListener attachListener = new AttachListener();
            attachListener.transition = transitionClone;
            attachListener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(attachListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(attachListener);
        }
    }

    public static TransitionMap getRunningTransitions()
    {
        final Reference runningTransitions = SceneTransitionHelper.runningTransitions.get();
        if (runningTransitions != null) {
            final TransitionMap transitionMap = (TransitionMap) runningTransitions.get();
            if (transitionMap != null) {
                 return transitionMap;
            }
        }
        final TransitionMap transitionMap2 = new TransitionMap(0);
        SceneTransitionHelper.runningTransitions.set(new WeakReference<>(transitionMap2));
        return transitionMap2;
    }

    public static void startTransition(ViewGroup sceneRoot, GroupTransition transition)
    {
        final ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (arrayList != null && arrayList.size() > 0)
        {
            final Iterator iterator = arrayList.iterator();
            while (iterator.hasNext())
            {
                ((GroupTransition) iterator.next()).pause(sceneRoot);
            }
        }
        if (transition != null)
        {
            // A null transition still pauses the running transitions; it only skips the prepare
            // step.
            transition.prepare(sceneRoot, true);
        }
        if (sceneRoot.getTag(2131363803) == null)
        {
            return;
        }
        SceneTags.handleCurrentScene();
    }
}
