/*
 * Gson deserializer for numeric fields that returns 0 instead of failing when the JSON value is
 * null, JsonNull, an empty string or an unparseable number.
 */
package com.solvonix.nzb360.tautulli.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class CustomNumberDeserializer implements JsonDeserializer<Number> {
    public static final int $stable = 0;

    @Override // com.google.gson.JsonDeserializer
    public Number deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            if (json != null && !(json instanceof JsonNull)) {
                CharSequence asString = json.getAsString();
                // An empty string such as "" is treated like a missing value and becomes 0.
                if (asString.length() != 0) {
                    // Only the primitive double, long and int target types are parsed, so "12"
                    // read for an int field gives 12; any other raw type falls through to 0.
                    Class<?> rawType = TypeToken.get(typeOfT).getRawType();
                    if (Intrinsics.areEqual(rawType, Double.TYPE)) {
                        return Double.valueOf(json.getAsDouble());
                    }
                    if (Intrinsics.areEqual(rawType, Long.TYPE)) {
                        return Long.valueOf(json.getAsLong());
                    }
                    if (Intrinsics.areEqual(rawType, Integer.TYPE)) {
                        return Integer.valueOf(json.getAsInt());
                    }
                    return 0;
                }
            }
            return 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
