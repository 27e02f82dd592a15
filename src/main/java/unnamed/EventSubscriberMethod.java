/*
 * Describes one event-handler method with its event type, ThreadMode, priority and sticky flag,
 * and defines equality by a text signature built on demand. equals builds the signature on both
 * objects and compares the two strings, so threadMode, priority and sticky play no part in
 * equality.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class EventSubscriberMethod {
    /**
     * Stays null until buildSignature first runs; for a method onEvent declared in com.x.Sub and
     * taking com.x.Ev it becomes "com.x.Sub#onEvent(com.x.Ev".
     */
    public String signature;
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public EventSubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    // Lazily builds the signature used for equality checks.
    public final synchronized void buildSignature() {
        // The method runs under this object's lock, so concurrent callers build the string at most
        // once, and later calls return without rebuilding it.
        if (this.signature == null) {
            StringBuilder stringBuilder = new StringBuilder(64);
            stringBuilder.append(this.method.getDeclaringClass().getName());
            stringBuilder.append('#').append(this.method.getName());
            stringBuilder.append('(').append(this.eventType.getName());
            this.signature = stringBuilder.toString();
        }
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventSubscriberMethod)) {
            return false;
        }
        buildSignature();
        EventSubscriberMethod otherSubscriberMethod = (EventSubscriberMethod) other;
        otherSubscriberMethod.buildSignature();
        return this.signature.equals(otherSubscriberMethod.signature);
    }

    public final int hashCode() {
        // Equal signatures mean the same declaring class name and method name, which are what
        // Method.hashCode combines, so equal objects get equal hash codes.
        return this.method.hashCode();
    }
}
