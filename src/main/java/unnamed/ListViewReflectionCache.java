/*
 * Finds three non-public selection methods on AbsListView and AdapterView once, when the class
 * loads, and makes them callable through reflection. The lookups run in order, so if one fails it
 * and every later handle stay null and reflectionAvailable is false. Callers must check that flag
 * before invoking any handle.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

/**
 * Reflective handles to hidden ListView selection methods.
 */
public abstract class ListViewReflectionCache {

    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;

    /**
     * True only when all three lookups succeeded.
     */
    public static final boolean reflectionAvailable;

    static {
        boolean reflectionBroken = false;
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        try {
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", int.class, View.class, boolean.class,
                    float.class, float.class);
            // setAccessible is required because these methods are not public.
            positionSelector.setAccessible(true);

            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            setSelectedPositionInt.setAccessible(true);

            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            setNextSelectedPositionInt.setAccessible(true);
        } catch (NoSuchMethodException e) {
            reflectionBroken = true;
            e.printStackTrace();
        }
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        reflectionAvailable = !reflectionBroken;
    }

}
