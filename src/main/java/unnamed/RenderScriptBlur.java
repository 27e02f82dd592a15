/*
 * Sets up RenderScript blur resources for frames of one fixed size. An IO-input allocation
 * receives buffers and notifies a BlurBufferListener, the blur intrinsic reads from that input,
 * and an output allocation is backed by an ARGB_8888 bitmap of the same size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Blurs frames with RenderScript.<br/>
 * The size packs the width into the upper and the height into the lower 32 bits.
 */
public final class RenderScriptBlur {
    public final long size;
    public final ReentrantLock lock;
    public final kotlinx.coroutines.channels.a frames;

    /**
     * volatile so a write from one thread is seen by others without holding the lock.
     */
    public volatile boolean frameReady;
    public final Allocation inputAllocation;
    public final Bitmap bitmap;
    public final Allocation outputAllocation;
    public final ScriptIntrinsicBlur blurScript;

    public RenderScriptBlur(RenderScript rs, long size) {
        this.size = size;
        this.lock = new ReentrantLock();
        this.frames = LayoutDirectionResolver.createChannel(-1, 6, null);

        // Width comes from the upper 32 bits and height from the lower; size (1080L << 32) | 1920
        // yields a 1080 by 1920 U8_4 allocation.
        Type tb = new Type.Builder(rs, Element.U8_4(rs)).setX((int) (size >> 32)).setY((int) (size & 0xFFFFFFFFL)).create();
        // USAGE_IO_INPUT lets the allocation take buffers from a producer surface, and
        // USAGE_SCRIPT lets the blur script read it.
        Allocation inAlloc = Allocation.createTyped(rs, tb, Allocation.USAGE_IO_INPUT | Allocation.USAGE_SCRIPT);
        this.inputAllocation = inAlloc;

        this.inputAllocation.setOnBufferAvailableListener(new BlurBufferListener(this));

        // Same dimensions as the input allocation, so input and output cover the same pixels.
        Bitmap bmp = Bitmap.createBitmap((int) (size >> 32), (int) (size & 0xFFFFFFFFL), Bitmap.Config.ARGB_8888);
        this.bitmap = bmp;

        Allocation outAlloc = Allocation.createFromBitmap(rs, this.bitmap);
        this.outputAllocation = outAlloc;

        ScriptIntrinsicBlur sblur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        this.blurScript = sblur;

        // The script's input is bound once, here, to the IO-input allocation.
        this.blurScript.setInput(this.inputAllocation);
    }
}
