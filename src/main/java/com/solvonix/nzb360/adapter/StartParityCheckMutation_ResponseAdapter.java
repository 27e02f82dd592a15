/*
 * Converts the StartParityCheckMutation response between JSON and objects with two nested
 * adapters: Data reads parityCheck through ParityCheck, and ParityCheck reads start as an untyped
 * value through JsonValues.readAny. Both loop over their one expected name, keep the last value
 * read, and call Assertions.missingField if nothing non-null was found. toJson writes parityCheck
 * and then start in the same nesting, and both adapters are stateless singletons.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.StartParityCheckMutation;

import java.util.List;

import unnamed.Adapters;
import unnamed.JsonValues;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class StartParityCheckMutation_ResponseAdapter {
    public static final StartParityCheckMutation_ResponseAdapter INSTANCE = new StartParityCheckMutation_ResponseAdapter();
    public static final int $stable = 0;

    private StartParityCheckMutation_ResponseAdapter() {
    }

    public static final class Data implements Adapter<StartParityCheckMutation.Data> {
        public static final Data INSTANCE = new Data();
        public static final int $stable = 0;
        /**
         * selectName returns 0 only for parityCheck, the sole entry, which is the one case
         * fromJson reads.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("parityCheck");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartParityCheckMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            StartParityCheckMutation.ParityCheck parityCheck = null;
            // A repeated parityCheck field replaces the earlier value; any other selectName result
            // ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                parityCheck = (StartParityCheckMutation.ParityCheck) Adapters.nullable(ParityCheck.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            // Through the nullable wrapper, a JSON null leaves parityCheck null, so it is treated
            // the same as an absent field.
            if (parityCheck != null) {
                return new StartParityCheckMutation.Data(parityCheck);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "parityCheck");
            // throw null only marks the end of the method for the compiler; reached after a
            // returning missingField it would raise a NullPointerException.
            throw null;
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartParityCheckMutation.Data value) throws IOException {
            writer.name("parityCheck");
            Adapters.nullable(ParityCheck.INSTANCE).toJson(writer, customScalarAdapters, value.getParityCheck());
        }
    }

    public static final class ParityCheck implements Adapter<StartParityCheckMutation.ParityCheck> {
        public static final ParityCheck INSTANCE = new ParityCheck();
        public static final int $stable = 0;
        /**
         * Here start is a field of ParityCheck and holds an untyped value, not a nested object.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("start");

        private ParityCheck() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public StartParityCheckMutation.ParityCheck fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Object obj = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                Adapter typeAdapters = Adapters.typeAdapters;
                // The start value is kept as a raw Object from readAny with no scalar conversion.
                obj = JsonValues.readAny(reader);
            }
            // A null from readAny counts as missing, so the ParityCheck object is created only
            // around a non-null value.
            if (obj != null) {
                return new StartParityCheckMutation.ParityCheck(obj);
            }
            com.apollographql.apollo.api.Assertions.missingField(reader, "start");
            throw null;
        }

        /**
         * Writes name then value without opening an object; the caller supplies the enclosing
         * object.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartParityCheckMutation.ParityCheck value) throws IOException {
            writer.name("start");
            Adapter typeAdapters = Adapters.typeAdapters;
            Object start = value.getStart();
            JsonValues.writeAny(writer, start);
        }
    }
}
