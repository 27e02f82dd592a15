/*
 * Supplies configuration flag values, string labels and small platform helpers from one class
 * whose behaviour is picked by the byte `kind`. Fifteen shared constants (kinds 15 to 29) each
 * select one branch of `getValue`, and `toString` reads the same field. `toList` and
 * `decodeRecord` convert an `ExtrasRecord` to and from an eight-element list in one fixed order,
 * with each of its two longs split into two ints. `filter` shortens stack traces by collapsing
 * repeated blocks of frames. Other members wrap a `ByteBuffer` as a media data source or build a
 * straight `Path`.
 */
package unnamed;

import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.SharingCommand;

public class PlatformFlags implements StackTraceFilter, ContentCommitCallback, Sink, Encoder2, Listener2, DataSourceWrapper, Tracer, FlagSupplier
{
    /**
     * Selects the branch taken by `toString` and `getValue`; `getValue` sends every kind other
     * than 15 to 28 to its default branch.
     */
    public final byte kind;
    public static PlatformFlags instance;

    /**
     * Each constant maps to one `getValue` branch; FLAG_29 has no case of its own and reaches the
     * default branch.
     */
    public static final PlatformFlags FLAG_15 = new PlatformFlags((byte) 15);
    public static final PlatformFlags FLAG_16 = new PlatformFlags((byte) 16);
    public static final PlatformFlags FLAG_17 = new PlatformFlags((byte) 17);
    public static final PlatformFlags FLAG_18 = new PlatformFlags((byte) 18);
    public static final PlatformFlags FLAG_19 = new PlatformFlags((byte) 19);
    public static final PlatformFlags FLAG_20 = new PlatformFlags((byte) 20);
    public static final PlatformFlags FLAG_21 = new PlatformFlags((byte) 21);
    public static final PlatformFlags FLAG_22 = new PlatformFlags((byte) 22);
    public static final PlatformFlags FLAG_23 = new PlatformFlags((byte) 23);
    public static final PlatformFlags FLAG_24 = new PlatformFlags((byte) 24);
    public static final PlatformFlags FLAG_25 = new PlatformFlags((byte) 25);
    public static final PlatformFlags FLAG_26 = new PlatformFlags((byte) 26);
    public static final PlatformFlags FLAG_27 = new PlatformFlags((byte) 27);
    public static final PlatformFlags FLAG_28 = new PlatformFlags((byte) 28);
    public static final PlatformFlags FLAG_29 = new PlatformFlags((byte) 29);

    /**
     * The callable is ignored and the kind is fixed at 7, which has no `toString` case and takes
     * the default branch of `getValue`.
     */
    public PlatformFlags(DispatchingCallable callable)
    {
        this.kind = (byte) 7;
    }

    public static Path createLine(float startX, float startY, float endX, float endY)
    {
        // `moveTo` comes first so the line starts at the start point rather than at the path's
        // origin.
        final Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    public static final boolean isMainThread()
    {
        // A thread with no looper gets null from `myLooper`, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final Collector createCollector(Scope scope)
    {
        // The scope is ignored, and every call returns a new wrapper around `SharingCommand.START`
        // tagged with kind 2.
        final SharingCommand eagerly = SharingCommand.START;
        return new FlowWrapper(eagerly, (byte) 2);
    }

    public PlatformFlags(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object decodeRecord(Object obj)
    {
        // Each `getClass()` call throws a NullPointerException on a null value before the cast
        // runs, so a null list or element fails early.
        obj.getClass();
        // This reverses `toList`: it reads elements 0 to 7 in the same order, so a list with fewer
        // than eight entries fails in `get`, and a wrongly typed entry fails its cast.
        final List<?> list = (List<?>) obj;
        final Object codeElement = list.get(0);
        codeElement.getClass();
        final int code = (int) codeElement;
        final Object labelElement = list.get(1);
        labelElement.getClass();
        final String label = (String) labelElement;
        final Object identifierElement = list.get(2);
        identifierElement.getClass();
        final String identifier = (String) identifierElement;
        final Object firstHighElement = list.get(3);
        firstHighElement.getClass();
        final int firstHigh = (int) firstHighElement;
        final Object firstLowElement = list.get(4);
        firstLowElement.getClass();
        // Elements 3..6 hold the two packed longs split into their high and low ints
        final long firstPair = Ints.pack(firstHigh, (int) firstLowElement);
        final Object secondHighElement = list.get(5);
        secondHighElement.getClass();
        final int secondHigh = (int) secondHighElement;
        final Object secondLowElement = list.get(6);
        secondLowElement.getClass();
        final long secondPair = Ints.pack(secondHigh, (int) secondLowElement);
        final Object extraElement = list.get(7);
        extraElement.getClass();
        final long extra = (long) extraElement;
        // The last two constructor arguments do not come from the list; they are always false and
        // 64.
        return new ExtrasRecord(code, label, identifier, firstPair, secondPair, extra, false, 64);
    }

    public boolean isEmptyText(CharSequence text)
    {
        // Returns false for any input, including empty or null text.
        return false;
    }

    /**
     * Collapses repeated runs of frames, keeping at most ten consecutive occurrences of a repeating block.
     */
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] elements)
    {
        // The map holds, for each frame, the index where it last started a step of the loop;
        // frames inside a matched block are not recorded.
        final HashMap<StackTraceElement, Integer> map = new HashMap<>();
        final StackTraceElement[] result = new StackTraceElement[elements.length];
        int count = 0;
        int repeats = 1;
        int last;
        for (int i = 0; i < elements.length; i = last + 1) {
            final StackTraceElement stackTraceElement = elements[i];
            final Integer previous = map.get(stackTraceElement);
            handled: {
                notRepeated: {
                    if (previous != null) {
                        // The distance back to this frame's previous position is taken as the
                        // length of a possible repeating block.
                        final int period = i - previous;
                        // A block that would run past the end is not treated as a repeat, so a
                        // partial repeat at the tail is copied frame by frame.
                        if (i + period <= elements.length) {
                            for (int k = 0; k < period; k++) {
                                if (!elements[previous + k].equals(elements[i + k])) {
                                    break notRepeated;
                                }
                            }
                            // The first occurrence plus nine copied repeats gives ten occurrences;
                            // after that, matching blocks are skipped but still advance `i`.
                            if (repeats < 10) {
                                System.arraycopy(elements, i, result, count, period);
                                count += period;
                                repeats++;
                            }
                            // Worked case for A B A B A B: at i=2, A was last seen at 0, so the
                            // period is 2, elements 0-1 match 2-3, and the block is copied (count
                            // 4). At i=4 the block is copied again, for six frames in total.
                            last = i + period - 1;
                            break handled;
                        }
                    }
                }
                result[count] = elements[i];
                count++;
                // Any frame that does not start a matched block ends the current run, so the
                // repeat count starts again.
                repeats = 1;
                last = i;
            }
            map.put(stackTraceElement, i);
        }
        final StackTraceElement[] trimmed = new StackTraceElement[count];
        System.arraycopy(result, 0, trimmed, 0, count);
        // When nothing was dropped (as in the six-frame case, or an empty input), the caller gets
        // back the same array that was passed in.
        if (count < elements.length) {
            return trimmed;
        }
        return elements;
    }

    /**
     * Both scroll callbacks do nothing.
     */
    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean b)
    {
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4)
    {
    }

    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object byteBuffer) throws IOException
    {
        // The source object must be a `ByteBuffer`, or the cast throws; an IOException from
        // `setDataSource` reaches the caller.
        extractor.setDataSource(new ByteBufferDataSource((ByteBuffer) byteBuffer));
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object byteBuffer)
    {
        retriever.setDataSource(new ByteBufferDataSource((ByteBuffer) byteBuffer));
    }

    @Override
    public final Object toList(Context2 context2, Object extrasRecord)
    {
        // The context is ignored. The eight slots match the order that `decodeRecord` reads: code,
        // label, identifier, high and low of the first pair, high and low of the second pair, then
        // extra.
        final Object[] values = new Object[8];
        final ExtrasRecord record = (ExtrasRecord) extrasRecord;
        values[0] = record.code;
        values[1] = record.label;
        values[2] = record.identifier;
        final long firstPair = record.firstPair;
        final int value = Options.value;
        // Each packed long is stored as its high and low int halves
        final Integer firstHigh = (int) (firstPair >> 32);
        final Integer firstLow = (int) (firstPair & 0xFFFFFFFFL);
        final long secondPair = record.secondPair;
        final Integer secondHigh = (int) (secondPair >> 32);
        final Integer secondLow = (int) (secondPair & 0xFFFFFFFFL);
        final Long extra = record.extra;
        values[3] = firstHigh;
        values[4] = firstLow;
        values[5] = secondHigh;
        values[6] = secondLow;
        values[7] = extra;
        return CollectionUtils.listOf(values);
    }

    @Override
    public final String toString()
    {
        switch (kind)
        {
            case 2:
            {
                // The hash is printed in base 16, so a hashCode of 255 shows as "ff"; kinds 2 and
                // 12 differ only in the type name they append.
                return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + KotlinClasses.of(ExtrasKeyType.class).name() + ">";
            }
            case 4:
            {
                return "SharingStarted.Eagerly";
            }
            case 5:
            {
                return "ReusedSlotId";
            }
            case 12:
            {
                return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + KotlinClasses.of(String.class).name() + ">";
            }
            default:
                break;
        }
        // Every kind without a case here, including all the flag constants, uses the default
        // Object text.
        return super.toString();
    }

    @Override
    public final Object getValue()
    {
        switch (this.kind)
        {
            case 15:
            {
                ((RemoteFeatureFlags) RemoteFeatureFlagsProvider.instance.supplier.get()).getClass();
                // Each `supplier.get().getClass()` call makes a null supplier result throw before
                // the static flag is read. Boolean results in kinds 15 to 21 are copied into a new
                // Boolean object on each call.
                return new Boolean((Boolean) RemoteFeatureFlags.flag.get());
            }
            case 16:
            {
                FlagConfigProvider.supplier.get().getClass();
                // Kinds 16 to 20 define a boolean flag from a default, a number and an id string,
                // and then read its current value.
                return new Boolean((Boolean) FlagConfig.flag.defineBoolean(true, 9, "45770616").get());
            }
            case 17:
            {
                FlagConfigProvider.supplier.get().getClass();
                return new Boolean((Boolean) FlagConfig.flag.defineBoolean(false, 5, "45817380").get());
            }
            case 18:
            {
                FlagConfigProvider.supplier.get().getClass();
                return new Boolean((Boolean) FlagConfig.flag.defineBoolean(false, 0, "45834224").get());
            }
            case 19:
            {
                FlagConfigProvider.supplier.get().getClass();
                return new Boolean((Boolean) FlagConfig.flag.defineBoolean(true, 17, "45770773").get());
            }
            case 20:
            {
                FlagConfigProvider.supplier.get().getClass();
                return new Boolean((Boolean) FlagConfig.flag.defineBoolean(true, 12, "45770443").get());
            }
            case 21:
            {
                ((BooleanFlagHolder) BooleanFlagHolderProvider.instance.supplier.get()).getClass();
                return new Boolean((Boolean) BooleanFlagHolder.flag.get());
            }
            case 22:
            {
                final List<?> names = FlagNames.names;
                AttributionFlagsProvider.supplier.get().getClass();
                // Kinds 22 to 29 define flags by their named key and default value on a different
                // factory; each call defines the flag again before reading it.
                return (Boolean) AttributionFlags.factory.defineBoolean(true, 5, "measurement.rb.attribution.enable_trigger_redaction").get();
            }
            case 23:
            {
                final List<?> names = FlagNames.names;
                MeasurementFlagsProvider.supplier.get().getClass();
                return (String) MeasurementFlags.factory.defineString(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
            }
            case 24:
            {
                final List<?> names = FlagNames.names;
                MeasurementFlagsProvider.supplier.get().getClass();
                // The long value is narrowed to int, so a value outside the int range wraps around
                // instead of being clamped.
                return (int) ((Long) MeasurementFlags.factory.defineLong(73, 10000L, "measurement.upload.max_conversions_per_day").get()).longValue();
            }
            case 25:
            {
                final List<?> names = FlagNames.names;
                MeasurementFlagsProvider.supplier.get().getClass();
                return (String) MeasurementFlags.factory.defineString(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            }
            case 26:
            {
                final List<?> names = FlagNames.names;
                MeasurementFlagsProvider.supplier.get().getClass();
                return (Long) MeasurementFlags.factory.defineLong(28, 86400000L, "measurement.monitoring.sample_period_millis").get();
            }
            case 27:
            {
                final List<?> names = FlagNames.names;
                MeasurementFlagsProvider.supplier.get().getClass();
                return (Long) MeasurementFlags.factory.defineLong(42, 7200000L, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 28:
            {
                final List<?> names = FlagNames.names;
                MeasurementFlagsProvider.supplier.get().getClass();
                return (Long) MeasurementFlags.factory.defineLong(43, 20000L, "45786130").get();
            }
            default:
            {
                final List<?> names = FlagNames.names;
                MeasurementFlagsProvider.supplier.get().getClass();
                return (Long) MeasurementFlags.factory.defineLong(54, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast").get();
            }
        }
    }
}
