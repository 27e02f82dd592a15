/*
 * Lookup table from JsonReader.Token ordinals to switch case numbers: NUMBER is 1, LONG is 2, and
 * every other token is 0. Each entry is set in its own try block, so a constant missing at runtime
 * leaves only that slot at 0.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$com$apollographql$apollo$api$json$JsonReader$Token;

    static {
        int[] iArr = new int[JsonReader.Token.values().length];
        try {
            iArr[JsonReader.Token.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JsonReader.Token.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$apollographql$apollo$api$json$JsonReader$Token = iArr;
    }
}
