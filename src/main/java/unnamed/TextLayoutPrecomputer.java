/*
 * Starts text layout work on a background executor during composition when an executor is
 * available and the text qualifies. The executor is read from a composition local. Eligibility
 * depends on the API level, the text length and a processor count that is computed once and cached
 * in a static.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TextLayoutPrecomputer {
    public static final LocalValueKey layoutExecutor;
    public static final AtomicBoolean initialized;
    public static Boolean multiCoreSupported;

    static {
        LocalValueKey localKey = new LocalValueKey(new LocalDefaultFactory((byte) 10), (byte) 1);
        layoutExecutor = localKey;
        initialized = new AtomicBoolean(false);
    }

    public static final void executeOnBackground(StyledText text, TextStyleValue textStyleValue, TextLayoutHint layoutHint, LineStyle lineStyle, List list, boolean z, ComposerHandle composer) {
        ComposerState composerState = (ComposerState) composer;
        Executor executor = (Executor) composerState.consume(layoutExecutor);
        // Needs both an executor and eligible text. For example, a 50-character string on API 28
        // with 8 processors qualifies, while a 5-character or 1000-character string does not.
        boolean zIsBackgroundLayoutEnabled = executor != null && isBackgroundLayoutEnabled(text.text.length());
        if (zIsBackgroundLayoutEnabled) {
            // Both paths open and close a replace group, each with its own key, so the composer
            // always sees a matching start and end.
            composerState.startReplaceGroup(841026976);
            LayoutDirection layoutDirection = (LayoutDirection) composerState.consume(SelectionPolicy.localLayoutDirection);
            DensityScope densityScope = (DensityScope) composerState.consume(SelectionPolicy.localDensity);
            // A RejectedExecutionException is swallowed, so an executor that refuses the task does
            // not interrupt composition.
            try {
                executor.execute(new BackgroundLayoutTask(textStyleValue, layoutDirection, list, text, densityScope, layoutHint, z, lineStyle));
            } catch (RejectedExecutionException unused) {
            }
            composerState.endGroup(false);
            return;
        }
        composerState.startReplaceGroup(842552083);
        composerState.endGroup(false);
    }

    public static final boolean isBackgroundLayoutEnabled(int i) {
        // Requires API 28 or newer and a length from 8 to 999 inclusive.
        if (Build.VERSION.SDK_INT < 28 || i < 8 || i >= 1000) {
            return false;
        }
        Boolean bool = multiCoreSupported;
        // Computed on the first call and reused after that; four or more available processors
        // count as multi-core.
        if (bool == null) {
            bool = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
            multiCoreSupported = bool;
        }
        return bool.booleanValue();
    }
}
