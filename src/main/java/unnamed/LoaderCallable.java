/*
 * Packages a call to ImageLoader.load as a Callable, in one of two modes chosen by the id byte.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoaderCallable implements Callable {
    public final byte $r8$classId;
    public final String val$model;
    public final Context val$context;
    /**
     * Holds a ModelSource for id 0 and an ArrayList for every other id.
     */
    public final Object val$modelLoader;
    public final int val$outputHeight;

    public LoaderCallable(String str, Context context, Object obj, int i, byte b) {
        this.$r8$classId = b;
        this.val$model = str;
        this.val$context = context;
        this.val$modelLoader = obj;
        this.val$outputHeight = i;
    }

    @Override
    public final Object call() {
        LoadResult loadResultErrorLoadResult;
        switch (this.$r8$classId) {
            // Id 0 wraps the single ModelSource in a one-element unmodifiable list; requireNonNull
            // throws if it is null, and any exception from load propagates to the caller.
            case 0:
                Object[] objArr = {(ModelSource) this.val$modelLoader};
                ArrayList arrayList = new ArrayList(1);
                Object obj = objArr[0];
                Objects.requireNonNull(obj);
                arrayList.add(obj);
                return ImageLoader.load(this.val$model, this.val$context, Collections.unmodifiableList(arrayList), this.val$outputHeight);
            default:
                // Other ids pass the stored list as is and turn any Throwable from load into a
                // LoadResult built with -3 instead of throwing.
                try {
                    loadResultErrorLoadResult = ImageLoader.load(this.val$model, this.val$context, (ArrayList) this.val$modelLoader, this.val$outputHeight);
                } catch (Throwable unused) {
                    loadResultErrorLoadResult = new LoadResult(-3);
                }
                return loadResultErrorLoadResult;
        }
    }
}
