/*
 * Bundles unrelated callbacks in one class. The byte `kind` picks the behaviour of `resolveFlag`
 * and `toString`, and every other method works the same whatever the kind. One shared instance for
 * each kind from 14 to 29 is built when the class loads; `resolveFlag` maps each kind to one flag
 * lookup, which returns a Boolean, an Integer, a Long or a String. The remaining methods are
 * independent: generating a random id, null-aware equality of `ComparableState`, turning settings
 * JSON into `AppSettings`, pointing media readers at a `ParcelFileDescriptor`, and committing
 * keyboard content.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.view.inputmethod.InputContentInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ByteTypedHelper implements ContentCommitCallback, ValueResolver, KindedValue, DataSourceSetter, DefaultHolder2, DataSourceWrapper, ObjectComparator, FlagSupplier {
    public static ByteTypedHelper lastInstance;
    /**
     * Selects the branch taken in `resolveFlag` and `toString`; fixed at construction.
     */
    public final byte kind;
    /**
     * Each shared instance carries a distinct kind, so passing one around selects a single flag in
     * `resolveFlag`.
     */
    public static final ByteTypedHelper kind14Instance = new ByteTypedHelper((byte) 14);
    public static final ByteTypedHelper kind15Instance = new ByteTypedHelper((byte) 15);
    public static final ByteTypedHelper kind16Instance = new ByteTypedHelper((byte) 16);
    public static final ByteTypedHelper kind17Instance = new ByteTypedHelper((byte) 17);
    public static final ByteTypedHelper kind18Instance = new ByteTypedHelper((byte) 18);
    public static final ByteTypedHelper kind19Instance = new ByteTypedHelper((byte) 19);
    public static final ByteTypedHelper kind20Instance = new ByteTypedHelper((byte) 20);
    public static final ByteTypedHelper kind21Instance = new ByteTypedHelper((byte) 21);
    public static final ByteTypedHelper kind22Instance = new ByteTypedHelper((byte) 22);
    public static final ByteTypedHelper kind23Instance = new ByteTypedHelper((byte) 23);
    public static final ByteTypedHelper kind24Instance = new ByteTypedHelper((byte) 24);
    public static final ByteTypedHelper kind25Instance = new ByteTypedHelper((byte) 25);
    public static final ByteTypedHelper kind26Instance = new ByteTypedHelper((byte) 26);
    public static final ByteTypedHelper kind27Instance = new ByteTypedHelper((byte) 27);
    public static final ByteTypedHelper kind28Instance = new ByteTypedHelper((byte) 28);
    public static final ByteTypedHelper kind29Instance = new ByteTypedHelper((byte) 29);

    public ByteTypedHelper(byte b) {
        this.kind = b;
    }

    /**
     * Always tags the helper with kind 4 whatever the argument, so `resolveFlag` takes its default
     * branch.
     */
    public ByteTypedHelper(androidx.compose.foundation.text.input.internal.e input) {
        this.kind = (byte) 4;
    }

    public static String generateRandomId() {
        UUID randomUUID = UUID.randomUUID();
        // Two `putLong` calls fill bytes 0 to 15 with the 128 UUID bits; the seventeenth byte is
        // spare room for the step below.
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        array[16] = array[0];
        // Byte 0's high nibble is saved in byte 16 first, then forced to binary 0111, keeping the
        // low nibble.
        array[0] = (byte) ((array[0] & 15) | 112);
        // Flags 11 are `NO_PADDING`, `NO_WRAP` and `URL_SAFE`. 17 bytes give 23 characters, and
        // the 22 kept hold 132 bits: all of bytes 0 to 15 plus the top 4 bits of byte 16, which is
        // the saved nibble. The first character encodes 0111xx, so it is always one of c, d, e or
        // f.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }

    @Override
    public final boolean areContentsEqual(Object first, Object second) {
        ComparableState comparableState = (ComparableState) first;
        ComparableState comparableState2 = (ComparableState) second;
        // One null and one non-null gives false, and two nulls give true; otherwise `id`, the
        // three flags and `key` (through `SharedFunctions.areEqual`) must all match.
        return (comparableState == null) ^ (comparableState2 == null) ? false : comparableState == null || (comparableState.id == comparableState2.id && SharedFunctions.areEqual(comparableState.key, comparableState2.key) && comparableState.flagA == comparableState2.flagA && comparableState.flagB == comparableState2.flagB && comparableState.flagC == comparableState2.flagC);
    }

    @Override
    public final boolean commitContent(ViewBridge viewBridge, int i, Bundle bundle) {
        // Bit 1 of `i` asks for read permission on the content first; if `requestPermission`
        // throws, the method returns false at once.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((InputContentInfoHolder) viewBridge.target).value).requestPermission();
            } catch (Exception e) {
                e.toString();
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((InputContentInfoHolder) viewBridge.target).value;
            if (bundle != null) {
                // Copies the caller's bundle rather than adding the content info to it, so the
                // caller's object is left untouched.
                bundle = new Bundle(bundle);
            } else {
                bundle = new Bundle();
            }
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipDescription description = ((InputContentInfo) ((InputContentInfoHolder) viewBridge.target).value).getDescription();
        ClipData.Item item = new ClipData.Item(((InputContentInfo) ((InputContentInfoHolder) viewBridge.target).value).getContentUri());
        ClipData clipData = new ClipData(description, item);
        ((InputContentInfo) ((InputContentInfoHolder) viewBridge.target).value).getDescription();
        Uri linkUri = ((InputContentInfo) ((InputContentInfoHolder) viewBridge.target).value).getLinkUri();
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        return false;
    }

    @Override
    public final String getDefaultValue(String first, String second) {
        // Returns null for every pair of arguments.
        return null;
    }

    @Override
    public final Object resolveFlag() {
        // Kinds 15 to 22 yield a Boolean; 23, 24 and 27 an Integer; 25 a String; 26, 28 and the
        // default a Long. Kinds 14 and 29, the kind 4 from the second constructor, and any other
        // value use the default lookup.
        switch (this.kind) {
            case 15: {
                FlagHolder2 flagHolder = (FlagHolder2) ThreadLocalFlags.instance.holder.get();
                // Calling `getClass` makes a null holder throw `NullPointerException` before the
                // flag is read; the other branches do the same with their providers.
                flagHolder.getClass();
                return new Boolean(((Boolean) FlagHolder2.value.get()).booleanValue());
            }

            case 16:
                SharedProvider.instance.get().getClass();
                return new Boolean(((Boolean) FlagConfig.store.getBooleanFlag(false, 6, "45784434").get()).booleanValue());

            case 17:
                SharedProvider.instance.get().getClass();
                return new Boolean(((Boolean) FlagConfig.store.getBooleanFlag(false, 2, "45817640").get()).booleanValue());

            case 18:
                SharedProvider.instance.get().getClass();
                return new Boolean(((Boolean) FlagConfig.store.getBooleanFlag(true, 11, "45770412").get()).booleanValue());

            case 19:
                SharedProvider.instance.get().getClass();
                return new Boolean(((Boolean) FlagConfig.store.getBooleanFlag(true, 18, "45770415").get()).booleanValue());

            case 20:
                SharedProvider.instance.get().getClass();
                return new Boolean(((Boolean) FlagConfig.store.getBooleanFlag(true, 8, "45767976").get()).booleanValue());

            case 21: {
                List names = FlagNames.names;
                AttributionFlagHolder.instance.get().getClass();
                return (Boolean) AttributionFlagConfig.sharedInstance.getBooleanFlag(true, 4, "measurement.rb.attribution.service").get();
            }

            case 22: {
                List names = FlagNames.names;
                ((FlagHolder3) LazyProvider.INSTANCE.memoized.get()).getClass();
                return (Boolean) FlagHolder3.flag.get();
            }

            case 23: {
                List names = FlagNames.names;
                MeasurementFlagHolder.instance.get().getClass();
                // The long is narrowed with an int cast, so values above `Integer.MAX_VALUE` would
                // wrap.
                return Integer.valueOf((int) ((Long) FlagStringStore.store.getLong(74, 1000L, "measurement.upload.max_error_events_per_day").get()).longValue());
            }

            case 24: {
                List names = FlagNames.names;
                MeasurementFlagHolder.instance.get().getClass();
                return Integer.valueOf((int) ((Long) FlagStringStore.store.getLong(20, 100000L, "measurement.store.max_stored_events_per_app").get()).longValue());
            }

            case 25: {
                List names = FlagNames.names;
                MeasurementFlagHolder.instance.get().getClass();
                return (String) FlagStringStore.store.getString(47, "45787041", "com.example.shopfront:100,com.example.outlet:100,com.example.banking:100").get();
            }

            case 26: {
                List names = FlagNames.names;
                MeasurementFlagHolder.instance.get().getClass();
                return (Long) FlagStringStore.store.getLong(57, 7200000L, "measurement.sgtm.upload.retry_max_wait").get();
            }

            case 27: {
                List names = FlagNames.names;
                MeasurementFlagHolder.instance.get().getClass();
                return Integer.valueOf((int) ((Long) FlagStringStore.store.getLong(52, 5000L, "measurement.sgtm.upload.max_queued_batches").get()).longValue());
            }

            case 28: {
                List names = FlagNames.names;
                MeasurementFlagHolder.instance.get().getClass();
                return (Long) FlagStringStore.store.getLong(55, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
            }

            default: {
                List names = FlagNames.names;
                MeasurementFlagHolder.instance.get().getClass();
                return (Long) FlagStringStore.store.getLong(45, 3600000L, "45811200").get();
            }
        }
    }

    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // `obj` must be a `ParcelFileDescriptor`, or a `ClassCastException` is thrown;
        // `setRetrieverSource` has the same rule.
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final AppSettings parseSettings(ByteTypedHelper helper, JSONObject json) throws JSONException {
        // The version is read but plays no part in the result.
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double rate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoff = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a "session" object, an empty `JSONObject` supplies the default of 8 custom
        // exception events.
        SessionSettings session = json.has("session") ?
            new SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8)) :
            new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8));
        // Unlike the other sections, "features" is required: `getJSONObject` throws
        // `JSONException` when it is absent.
        JSONObject featuresJson = json.getJSONObject("features");
        FeatureSettings features = new FeatureSettings(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false)
        );
        // Without "expires_at", a cache_duration of 3600 seconds gives 3,600,000 ms, so expiry is
        // one hour after now.
        long expiresAt = json.has("expires_at") ?
            json.optLong("expires_at") :
            (cacheDuration * 1000L) + System.currentTimeMillis();
        ProfilingSettings profiling = json.has("profiling") ?
            new ProfilingSettings(json.getJSONObject("profiling").optBoolean("heap_dump_collection_enabled", false)) :
            new ProfilingSettings(new JSONObject().optBoolean("heap_dump_collection_enabled", false));
        return new AppSettings(expiresAt, session, features, rate, backoff, backoffStep, profiling);
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final String toString() {
        // Kind 2 builds "CreationExtras.Key@" plus the hex hash, then "<Bundle>"; for example, a
        // hash of 255 gives "ff". Any other kind uses `Object.toString`.
        switch (this.kind) {
            case 2:
                int hash = hashCode();
                Checks.checkRadix(16);
                String num = Integer.toString(hash, 16);
                num.getClass();
                return ListReader.joinParts("CreationExtras.Key@", num, "<", Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName(), ">");

            default:
                return super.toString();
        }
    }
}
