package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.window.PopupLayout;

import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

import okhttp3.Protocol;

/**
 * kind only changes combineBounds (5 versus other values) and getDataClass (0 versus other
 * values). All other methods ignore it.
 */
public class ImageLoadingHelper implements FileStreamOpener, BytesConverter, DefaultHolder2, LayoutDirection2, ImageTransition, ResultCallback, ScaleFactorCalculator, Receiver, CacheKeyDigester, TransitionProvider, ByteRangeCopier, InstanceFactory, PopupPositionHelper {
    public final byte kind;

    public ImageLoadingHelper(byte b) {
        this.kind = b;
    }

    public ImageLoadingHelper(Function1 function1) {
        // The function argument is not stored; this constructor always yields kind 18.
        this.kind = (byte) 18;
    }

    /**
     * Drops HTTP_1_0 and keeps the rest in input order, as their toString names. A null list
     * throws at getClass.
     */
    public static ArrayList protocolNames(List protocolList) {
        protocolList.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : protocolList) {
            if ((Protocol) obj != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).toString());
        }
        return arrayList2;
    }

    /**
     * Each name is written as one length byte followed by its UTF-8 text. For example, "h2"
     * becomes 2, 'h', '2'.
     */
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        protocols.getClass();
        OkioBuffer buffer = new OkioBuffer();
        Iterator it = protocolNames(protocols).iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray(buffer.size);
    }

    /**
     * A data set that spans zero gets a bound of 0. Otherwise an all non-negative set gets
     * chartMin and any other set gets chartMax. Either limit becomes 0 when the line data crosses
     * zero on that side.
     */
    public static float getYAxisBound(ChartDataSet dataSet, ChartDataProvider provider) {
        float chartMax = provider.getYChartMax();
        float chartMin = provider.getYChartMin();
        ChartLineData lineData = provider.getLineData();
        if (dataSet.yMax > 0.0f && dataSet.yMin < 0.0f) {
            return 0.0f;
        }
        if (lineData.yMax > 0.0f) {
            chartMax = 0.0f;
        }
        if (lineData.yMin < 0.0f) {
            chartMin = 0.0f;
        }
        return dataSet.yMin >= 0.0f ? chartMin : chartMax;
    }

    /**
     * i is the repeat count. Flag bit 8 in i2 selects rotated copies; without it, the points are
     * repeated in mirrored sections.
     */
    public static RoundedShape buildCircleStops(ImageLoadingHelper imageLoadingHelper, List points, int i, int i2) {
        List vertices;
        // 4539628425446424576L is the packed center offset (0.5, 0.5)
        if (((i2 & 8) != 0 ? 0 : 1) == 0) {
            // Repeat the points i times, each copy rotated around the center
            int count = points.size();
            IndexRange range = RangeUtils.until(0, count * i);
            ArrayList rotated = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (true) {
                IndexIterator indexIterator = (IndexIterator) it;
                if (!indexIterator.hasMore) {
                    break;
                }
                int nextInt = indexIterator.nextInt();
                ImageLoadingHelper helper = ShapeDefaults.helper;
                int index = nextInt % count;
                long position = ((ShapeVertex) points.get(index)).position;
                // nextInt / count is integer division, so all points of copy k share one angle, k
                // * 2π / i. With count 2 and i 10, nextInt 5 is copy 2, at 72 degrees.
                float angle = nextInt / count * 360.0f / i / 360.0f * 2.0f * 3.1415927f;
                long offset = OffsetMath.minus(position, 4539628425446424576L);
                int xBits = (int) (offset >> 32);
                double d = angle;
                int yBits = (int) (offset & 4294967295L);
                // Standard 2D rotation of the offset from the center.
                float x = Float.intBitsToFloat(xBits) * (float) Math.cos(d) - Float.intBitsToFloat(yBits) * (float) Math.sin(d);
                float y = Float.intBitsToFloat(yBits) * (float) Math.cos(d) + Float.intBitsToFloat(xBits) * (float) Math.sin(d);
                long rotatedPosition = OffsetMath.plus((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L), 4539628425446424576L);
                rotated.add(new ShapeVertex(rotatedPosition, ((ShapeVertex) points.get(index)).rounding));
            }
            vertices = rotated;
        } else {
            // Repeat the points 2 * i times, every second section mirrored
            ListBuilder builder = CollectionUtils.newListBuilder();
            ArrayList angles = new ArrayList(points.size());
            int size = points.size();
            for (int j = 0; j < size; j++) {
                ShapeVertex vertex = (ShapeVertex) points.get(j);
                ImageLoadingHelper helper = ShapeDefaults.helper;
                long offset = OffsetMath.minus(vertex.position, 4539628425446424576L);
                angles.add(Float.valueOf((float) Math.atan2(Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (offset >> 32))) * 180.0f / 3.1415927f));
            }
            ArrayList distances = new ArrayList(points.size());
            int size1 = points.size();
            for (int j = 0; j < size1; j++) {
                distances.add(Float.valueOf(OffsetMath.distance(OffsetMath.minus(((ShapeVertex) points.get(j)).position, 4539628425446424576L))));
            }
            // There are 2 * i sections of 360 / (2 * i) degrees each. Odd sections walk the points
            // in reverse order.
            int sections = i << 1;
            float f = 360.0f / sections;
            for (int section = 0; section < sections; section++) {
                Iterator it = CollectionUtils.indices(points).iterator();
                while (true) {
                    IndexIterator indexIterator = (IndexIterator) it;
                    if (!indexIterator.hasMore) {
                        break;
                    }
                    int nextInt = indexIterator.nextInt();
                    int odd = section % 2;
                    if (odd != 0) {
                        nextInt = points.size() - 1 - nextInt;
                    }
                    // In an odd section, reversed index 0 lands at (section + 1) * f + angles[0].
                    // That is the first vertex of the next even section, so it is skipped to avoid
                    // a duplicate vertex.
                    if (nextInt <= 0 && odd != 0) {
                        continue;
                    }
                    ImageLoadingHelper helper = ShapeDefaults.helper;
                    float start = section * f;
                    float vertexAngle;
                    if (odd == 0) {
                        vertexAngle = ((Number) angles.get(nextInt)).floatValue();
                    } else {
                        // Reflects the point's angle about angles[0] + f / 2, keeping its distance
                        // from the center.
                        float mirrored = f - ((Number) angles.get(nextInt)).floatValue();
                        vertexAngle = ((Number) angles.get(0)).floatValue() * 2.0f + mirrored;
                    }
                    double d = (start + vertexAngle) / 360.0f * 2.0f * 3.1415927f;
                    float cos = (float) Math.cos(d);
                    float sin = (float) Math.sin(d);
                    long direction = (((long) Float.floatToRawIntBits(cos)) << 32) | (((long) Float.floatToRawIntBits(sin)) & 4294967295L);
                    long position = OffsetMath.plus(OffsetMath.times(((Number) distances.get(nextInt)).floatValue(), direction), 4539628425446424576L);
                    builder.add(new ShapeVertex(position, ((ShapeVertex) points.get(nextInt)).rounding));
                }
            }
            vertices = builder.build();
        }
        // Coordinates are interleaved as x, y per vertex. x comes from the high 32 bits and y from
        // the low 32 bits.
        int coordinateCount = vertices.size() << 1;
        float[] coordinates = new float[coordinateCount];
        for (int j = 0; j < coordinateCount; j++) {
            long position = ((ShapeVertex) vertices.get(j / 2)).position;
            coordinates[j] = Float.intBitsToFloat((int) (j % 2 == 0 ? position >> 32 : position & 4294967295L));
        }
        ListBuilder roundingBuilder = CollectionUtils.newListBuilder();
        for (ShapeVertex vertex : (List<ShapeVertex>) vertices) {
            roundingBuilder.add(vertex.rounding);
        }
        List roundings = roundingBuilder.build();
        return ContextChecker.createShape(coordinates, VertexRounding.UNROUNDED, roundings, Float.intBitsToFloat(1056964608), Float.intBitsToFloat(1056964608));
    }

    /**
     * Requires the "data:image" prefix, a comma, and a header ending in ";base64". Only the text
     * after the first comma is decoded. For example, "data:image/png;base64,AAAA" decodes "AAAA".
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            CoroutineErrors.fail("Not a valid image data URL.");
            return null;
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            CoroutineErrors.fail("Missing comma in data URL.");
            return null;
        }
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            CoroutineErrors.fail("Not a base64 image data URL.");
            return null;
        }
        byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
        return new ByteArrayInputStream(decode);
    }

    @Override
    public final ImageTransition getDecodeStrategy(DataSource dataSource) {
        // The data source is ignored; every source gets the no-op transition.
        return NoOpTransition.INSTANCE;
    }

    public void getDisplaySize(View view, Rect outRect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // Reports the whole display from origin 0,0, not the view's own bounds.
        outRect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public void onPopupPositioned(PopupLayout popupLayout, int i, int i2) {
    }

    /**
     * Built on first use and then stored in ShapeDefaults.cachedShape for reuse. Flags 12 include
     * bit 8, so the 2 points are rotated into 10 copies, giving 20 vertices.
     */
    public final RoundedShape getCachedStops() {
        RoundedShape cached = ShapeDefaults.cachedShape;
        if (cached == null) {
            List vertices = CollectionUtils.listOf(new ShapeVertex[]{new ShapeVertex(4487170498044482290L, new VertexRounding(0.053f, 2)), new ShapeVertex(4482270580290176942L, new VertexRounding(0.053f, 2))});
            cached = buildCircleStops(this, vertices, 10, 12).normalized();
            ShapeDefaults.cachedShape = cached;
        }
        return cached;
    }

    @Override
    public final long combineBounds(long j, long j2) {
        switch (this.kind) {
            // Scales by the larger of the per-axis ratios between the two sizes, applied equally
            // to both axes.
            case 5:
                float f = Float.intBitsToFloat((int) (j >> 32));
                float f2 = Float.intBitsToFloat((int) (j & 4294967295L));
                float max = Math.max(Float.intBitsToFloat((int) (j2 >> 32)) / f, Float.intBitsToFloat((int) (j2 & 4294967295L)) / f2);
                return (((long) Float.floatToRawIntBits(max)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(max)));
            default:
                // A source that already fits keeps a scale of 1 on both axes
                if (Float.intBitsToFloat((int) (j >> 32)) <= Float.intBitsToFloat((int) (j2 >> 32)) && Float.intBitsToFloat((int) (j & 4294967295L)) <= Float.intBitsToFloat((int) (4294967295L & j2))) {
                    return 4575657222473777152L;
                }
                float g = scaleRect.fitScale(j, j2);
                long packed = ((long) Float.floatToRawIntBits(g)) & 4294967295L;
                return packed | (((long) Float.floatToRawIntBits(g)) << 32);
        }
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final Object get() {
        return SharedInstances.DEFAULT;
    }

    /**
     * kind 0 supplies ByteBuffer data; every other kind supplies InputStream.
     */
    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final byte[] copyRange(byte[] bytes, int start, int end) {
        // The third argument acts as a length. For example, start 4 and end 3 copy bytes 4 to 6.
        return Arrays.copyOfRange(bytes, start, end + start);
    }

    /**
     * Intentionally adds nothing to the digest.
     */
    @Override
    public final void updateDigest(byte[] bytes, Object label, MessageDigest digest) {
    }

    @Override
    public final boolean setDrawableWithFade(Object drawable, ImageViewHolder loader) {
        Drawable d = (Drawable) drawable;
        ImageView imageView = loader.imageView;
        Drawable drawable2 = imageView.getDrawable();
        // With no current image, a transparent ColorDrawable acts as the starting layer.
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, d});
        // With cross-fade disabled, the old drawable stays fully drawn while the new one fades in
        // over it for 300 ms.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(300);
        imageView.setImageDrawable(transitionDrawable);
        return true;
    }

    @Override
    public final Object openFileStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final Object newBuffer() {
        return new PooledBuffer();
    }

    @Override
    public final void closeStream(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public final Object wrapBytes(byte[] bytes) {
        // The buffer is backed by the given array, so later writes to the array show through the
        // buffer.
        return ByteBuffer.wrap(bytes);
    }
}
