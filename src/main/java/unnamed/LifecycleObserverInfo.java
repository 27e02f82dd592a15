/*
 * Indexes observer callback methods by lifecycle event and calls them reflectively. The
 * constructor keeps the given handler-to-event map and builds the reverse map from each event to
 * the list of handlers declared for it. invokeCallbacks then runs one such list against a target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleObserverInfo {
    public final HashMap handlerToEvent;
    public final HashMap eventToHandlers;

    public LifecycleObserverInfo(HashMap callbacks) {
        this.handlerToEvent = callbacks;
        this.eventToHandlers = new HashMap();
        for(Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            Lifecycle$Event event = (Lifecycle$Event)entry.getValue();
            List handlers = (List)this.eventToHandlers.get(event);
            if(handlers == null) {
                handlers = new ArrayList();
                this.eventToHandlers.put(event, handlers);
            }

            // Handlers land in each list in the HashMap's iteration order, so their order within
            // an event follows that map.
            handlers.add(((ObserverMethodRef)entry.getKey()));
        }
    }

    public static void invokeCallbacks(List handlers, LifecycleSource source, Lifecycle$Event event, ObserverTarget target) {
        if(handlers != null) {
            // Runs handlers from last to first; a null list does nothing. callType 0 passes no
            // arguments, 1 passes source, 2 passes source and event, and any other value skips the
            // handler.
            int i = handlers.size() - 1;
            while(i >= 0) {
                ObserverMethodRef handler = (ObserverMethodRef)handlers.get(i);
                Method method = handler.method;
                try {
                    switch(handler.callType) {
                        case 0: {
                            method.invoke(target, null);
                            break;
                        }
                        case 1: {
                            method.invoke(target, source);
                            break;
                        }
                        case 2: {
                            method.invoke(target, source, event);
                        }
                    }

                    --i;
                    continue;
                }
                catch(InvocationTargetException e) {
                    ErrorThrower.throwRuntime("Failed to call observer method", e.getCause());
                    return;
                }
                catch(IllegalAccessException e) {
                    UncheckedThrower.rethrow(e);
                    return;
                }
            }
        }
    }
}
