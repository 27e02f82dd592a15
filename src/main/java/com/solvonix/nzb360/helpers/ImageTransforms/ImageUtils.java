/*
 * Lazily builds one shared TopCropTransformation on the first request and returns that same
 * instance afterwards. The Context given on later calls is not used.
 */
package com.solvonix.nzb360.helpers.ImageTransforms;

import android.content.Context;

public class ImageUtils {
    private static TopCropTransformation mTopCropInstance = null;

    public static TopCropTransformation getTopCropInstance(Context ctx) {
        if(mTopCropInstance == null)
            mTopCropInstance = new TopCropTransformation(ctx, 0.5f, 0.0f);
        return mTopCropInstance;
    }
}
