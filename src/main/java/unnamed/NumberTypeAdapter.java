/*
 * A JSON type adapter whose read accepts null, number or string tokens. It hands number and string
 * tokens to its ToNumberPolicy. Any other token raises an error that names the token and the
 * reader's path. The shared FACTORY wraps one instance that uses the lazily parsed number policy,
 * and write emits the value as a Number.
 */
package unnamed;

import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonToken;

/**
 * Reads JSON numbers and numeric strings through the configured number policy.
 */
public final class NumberTypeAdapter extends JsonTypeAdapter {
    public static final SingleAdapterFactory FACTORY;
    public final ToNumberPolicy numberPolicy;

    public NumberTypeAdapter(ToNumberPolicy numberPolicy) {
        this.numberPolicy = numberPolicy;
    }

    static {
        // LAZILY_PARSED_NUMBER keeps the number's text and parses it only when it is read as a
        // number.
        ToNumberPolicy policy = ToNumberPolicy.LAZILY_PARSED_NUMBER;

        FACTORY = new SingleAdapterFactory(new NumberTypeAdapter(policy), (byte) 0);
    }

    @Override
    public final Object read(JsonTokenReader in) {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                // The null token must be consumed so the reader moves past it before null is
                // returned.
                in.nextNull();
                return null;
            case NUMBER:
            case STRING:
                return numberPolicy.readNumber(in);
            default:
                IntrinsicsKt.throwIllegalState(
                        new StringBuilder("Expecting number, got: ").append(token),
                        "; at path ",
                        in.getPath());
                return null;
        }
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) {
        // A value that is not a Number fails this cast with a ClassCastException.
        out.value((Number) value);
    }
}
