/*
 * Provides a shared default LazyListMeasureState, built once during class initialization with no
 * items, vertical orientation and a scope over the empty coroutine context. It also offers a
 * composable helper that returns a list state restored through a saver.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class LazyListDefaults {
    public static final LazyListMeasureState defaultState;

    static {
        LazyListLambdas scrollBehavior = new LazyListLambdas((byte) 1);
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        TaskScope scope = Checks.scopeOf(EmptyCoroutineContext.INSTANCE);
        SpecValue spec = DefaultLambdaFactory.defaultSpec();

        long constraints = ColorPacker.pack(0, 0, 0, 0, 15);
        defaultState = new LazyListMeasureState(null, 0, false, 0.0f, scrollBehavior, 0.0f,
                false, scope, spec, constraints, 0, null, null, emptyList, 0, 0, 0, orientation, 0, 0);
    }

    public static final androidx.compose.foundation.lazy.b rememberLazyListState(int initialFirstVisibleItemIndex, ComposerRef composer, int i) {
        // Bit 0 of i marks the index as omitted by the caller, so the index falls back to 0.
        if ((i & 1) != 0) {
            initialFirstVisibleItemIndex = 0;
        }
        Object[] emptyArray = new Object[0];
        StateSaver saver = androidx.compose.foundation.lazy.b.w;
        // Uses | rather than || so that both changed calls always run.
        boolean changed = ((ComposerState) composer).changed(initialFirstVisibleItemIndex) | ((ComposerState) composer).changed(0);
        ComposerState composerVar = (ComposerState) composer;
        Object lambda = composerVar.rememberedValue();
        // The factory lambda is rebuilt only when the index changed or nothing has been remembered
        // yet, which ComposerEmpty.EMPTY marks.
        if (changed || lambda == ComposerEmpty.EMPTY) {
            lambda = new LazyListStateLambda(initialFirstVisibleItemIndex, (byte) 3);
            composerVar.updateRememberedValue(lambda);
        }
        return (androidx.compose.foundation.lazy.b) CompatUtils.rememberSaved(emptyArray, saver, (NullaryCallback) lambda, composerVar, 0);
    }
}
