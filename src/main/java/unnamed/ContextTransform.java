/*
 * Contract for transforming a resource handle for a context at a requested output width and
 * height.
 */
package unnamed;

import android.content.Context;

public interface ContextTransform extends CacheKey {
    ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight);
}
