/*
 * Captures twenty-two values: a movie, a movie collection, three lists, six ints, six flags, a
 * nullable Integer and four callbacks including an ErrorCallback. On each two-argument invoke it
 * passes every one of them to Radarr2AddMovieBottomSheetKt.addMovieSheetContent. The first call
 * argument is cast to mz0 and the second unboxed from Integer, and both are appended after the
 * captured values. The target's result is returned unchanged, and since all fields are final and
 * set only by the constructor, each call sends the same references.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieBottomSheetKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection;

import java.util.List;

public final class Radarr2AddMovieLambda implements DualArgFunction {
    public final Radarr2Movie isLoading;
    public final Radarr2MovieCollection isRefreshing;
    public final List isVisible;
    public final int value;
    public final List valueClass;
    public final int visibilityThreshold;
    public final int variant;
    public final boolean width;
    public final boolean dp;
    public final List size;
    public final boolean visible;
    public final boolean bounds;
    public final boolean downloadProgress;
    public final boolean onProgress;
    /**
     * This is a boxed Integer, so null is a valid stored value and is handed to the target without
     * unboxing.
     */
    public final Integer onDismiss;
    public final Function0Type layoutInfo;
    public final DualArgFunction onSuccess;
    public final Function1Type onShowResults;
    public final ErrorCallback onError;
    public final int isTrending;
    public final int pointerEvent;
    public final int ignoreTopPadding;

    /**
     * No argument is checked; the three lists and the two api objects are stored by reference, not
     * copied.
     */
    public Radarr2AddMovieLambda(Radarr2Movie isLoading, Radarr2MovieCollection isRefreshing, List isVisible, int value, List valueClass, int visibilityThreshold, int variant, boolean width, boolean dp, List size, boolean visible, boolean bounds, boolean downloadProgress, boolean onProgress, Integer onDismiss, Function0Type layoutInfo, DualArgFunction onSuccess, Function1Type onShowResults, ErrorCallback onError, int isTrending, int pointerEvent, int ignoreTopPadding) {
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isVisible = isVisible;
        this.value = value;
        this.valueClass = valueClass;
        this.visibilityThreshold = visibilityThreshold;
        this.variant = variant;
        this.width = width;
        this.dp = dp;
        this.size = size;
        this.visible = visible;
        this.bounds = bounds;
        this.downloadProgress = downloadProgress;
        this.onProgress = onProgress;
        this.onDismiss = onDismiss;
        this.layoutInfo = layoutInfo;
        this.onSuccess = onSuccess;
        this.onShowResults = onShowResults;
        this.onError = onError;
        this.isTrending = isTrending;
        this.pointerEvent = pointerEvent;
        this.ignoreTopPadding = ignoreTopPadding;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Arguments go by position, so moving any field in this list shifts every later value into
        // the wrong parameter of addMovieSheetContent.
        return Radarr2AddMovieBottomSheetKt.addMovieSheetContent(this.isLoading, this.isRefreshing, this.isVisible, this.value, this.valueClass, this.visibilityThreshold, this.variant, this.width, this.dp, this.size, this.visible, this.bounds, this.downloadProgress, this.onProgress, this.onDismiss, this.layoutInfo, this.onSuccess, this.onShowResults, this.onError, this.isTrending, this.pointerEvent, this.ignoreTopPadding, (mz0) obj, ((Integer) obj2).intValue());
    }
}
