package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Intermediate base class used for actual JSON generator implementations.
 */
public abstract class JsonGeneratorBase
extends AbstractJsonGenerator {
    public final int features;

    public JsonParserContext writeContext;

    /**
     * Target that is closed together with this generator; may be null.
     */
    public final OutputTarget target;

    public final boolean writeNumbersAsStrings;

    /**
     * Flag that indicates whether generator is closed or not. Gets
     * set when it is closed by an explicit call
     * ({@link #close}).
     */
    public boolean closed;

    static {
        JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS.getMask();
        JsonGenerator.Feature.ESCAPE_NON_ASCII.getMask();
        JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION.getMask();
    }

    /*
    /**********************************************************
    /* Life-cycle / construction
    /**********************************************************
     */

    public JsonGeneratorBase(int features, OutputTarget target) {
        super();
        this.features = features;
        this.target = target;
        // The detector exists only when STRICT_DUPLICATE_DETECTION is set. Otherwise the root
        // context gets null and does not check field names.
        DuplicateDetector duplicateDetector = JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features) ? new DuplicateDetector(this, (byte)8) : null;
        this.writeContext = new JsonParserContext(0, null, duplicateDetector);
        // Read once here. features is final, so this flag never changes afterwards.
        this.writeNumbersAsStrings = JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS.enabledIn(this.features);
    }

    @Override
    public void close() {
        // Repeated calls close the target at most once. closed is set only after target.close()
        // returns, so if that throws, a later call tries again.
        if (!this.closed) {
            OutputTarget target = this.target;
            if (target != null) {
                target.close();
            }
            this.closed = true;
        }
    }

    public final boolean isFeatureEnabled(JsonGenerator.Feature feature) {
        // True if any bit of the feature's mask is set in features.
        return (this.features & feature.getMask()) != 0;
    }
}
