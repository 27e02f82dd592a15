/*
 * Lets a bitmap transformation apply to a Drawable resource. The drawable is converted through
 * DividerComposable.convert using the context's bitmap pool, the wrapped transform runs on the
 * result, and the output is wrapped again as a BitmapResource. equals, hashCode and the disk cache
 * key all delegate to wrapped alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements ContextTransform {

    public final ContextTransform wrapped;
    public final boolean isRequired;

    public DrawableTransformation(ContextTransform wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public boolean equals(Object o) {
        // isRequired is ignored here, so two instances that differ only in that flag compare equal
        // and hash alike.
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return this.wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public Resource transform(Context context, Resource resource, int i, int i2) {
        BitmapPool pool = com.bumptech.glide.a.a(context).s;
        Drawable drawable = (Drawable) resource.get();
        BitmapResource downgraded = DividerComposable.convert(pool, drawable, i, i2);
        if (downgraded != null) {
            Resource transformed = this.wrapped.transform(context, downgraded, i, i2);
            // A result equal to the converted resource means the wrapped transform changed
            // nothing. The temporary resource is then recycled and the original drawable resource
            // is returned.
            if (!transformed.equals(downgraded)) {
                return new BitmapResource(context.getResources(), transformed);
            }
            transformed.recycle();
            return resource;
        } else if (!this.isRequired) {
            return resource;
        } else {
            // Conversion failed and isRequired is set, so after logging this returns null, which
            // callers must handle.
            MissingViewLogger.logWarning("Unable to convert ", drawable, " to a Bitmap");
            return null;
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
