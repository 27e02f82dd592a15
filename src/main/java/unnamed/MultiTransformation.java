/*
 * Chains several image transformations into one: each one runs on the previous result in list
 * order, and the disk cache key, equality and hash come from that same ordered list. The input
 * resource and the final result are never recycled here.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements ContextTransform {
    public final List transformations;

    public MultiTransformation(ContextTransform... transformationArr) {
        // An empty chain is rejected through the error helper before any field is set.
        if (transformationArr.length == 0) {
            CoroutineErrors.fail("MultiTransformation must contain at least one Transformation");
            throw null;
        }
        // The list keeps the order given, which sets both the order of the digest updates and the
        // order in which the transformations run.
        this.transformations = Arrays.asList(transformationArr);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each transformation adds its own key to the digest in chain order, so the order of the
        // list is part of the combined key.
        Iterator it = this.transformations.iterator();
        while (it.hasNext()) {
            ((ContextTransform) it.next()).updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            MultiTransformation multiTransformation = (MultiTransformation) obj;
            // Equal only when both chains hold equal transformations in the same order.
            return this.transformations.equals(multiTransformation.transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    public final ResourceHandle transform(Context context, ResourceHandle resource, int i, int i2) {
        Iterator it = this.transformations.iterator();
        ResourceHandle current = resource;
        while (it.hasNext()) {
            ResourceHandle transformed = ((ContextTransform) it.next()).transform(context, current, i, i2);
            // Intermediate results that are no longer used are released
            if (current != null && !current.equals(resource) && !current.equals(transformed)) {
                // With A then B applied to input r, the first pass keeps r; the second pass
                // recycles A's output because it is neither r nor B's output, and B's output is
                // returned. A step that returns its input unchanged causes no recycling.
                current.recycle();
            }
            current = transformed;
        }
        return current;
    }
}
