/*
 * Makes editables through rd6 for the static editableClass once that class is set, and through the
 * platform's default factory while it is null.
 */
package unnamed;

import android.text.Editable;

public final class ClassAwareEditableFactory extends Editable.Factory {
    public static volatile ClassAwareEditableFactory instance = null;
    public static final Object lock = new Object();
    public static Class editableClass = null;

    @Override
    public final Editable newEditable(CharSequence source) {
        // Reading the static into a local once keeps the null check and the use on the same value.
        final Class targetClass = editableClass;
        if (targetClass != null) {
            return new rd6(targetClass, source);
        }
        return super.newEditable(source);
    }
}
