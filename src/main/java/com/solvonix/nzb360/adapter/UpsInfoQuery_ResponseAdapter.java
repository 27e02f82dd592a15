/*
 * Converts the JSON response of the UPS information query to and from UpsInfoQuery objects. Data
 * reads the upsDevices array and passes each element to UpsDevice, which hands its battery and
 * power sub-objects to the Battery and Power adapters. Each reader loops on selectName, stores
 * values by the index of their key, and validates only when no further known key remains. Each
 * writer emits keys in RESPONSE_NAMES order. Battery and UpsDevice require every field, while
 * Power requires only loadPercentage.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.UpsInfoQuery;

import java.util.ArrayList;
import java.util.List;

import unnamed.Adapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.ListReader;
import com.apollographql.apollo.api.Adapter;

public final class UpsInfoQuery_ResponseAdapter {
    /**
     * Singleton grouping the four nested adapters; it holds no state of its own.
     */
    public static final UpsInfoQuery_ResponseAdapter INSTANCE = new UpsInfoQuery_ResponseAdapter();
    public static final int $stable = 0;

    private UpsInfoQuery_ResponseAdapter() {
    }

    public static final class Battery implements Adapter {
        public static final Battery INSTANCE = new Battery();
        public static final int $stable = 0;
        /**
         * List positions are the indices fromJson branches on (0 chargeLevel, 1 estimatedRuntime,
         * 2 health), so reordering the list without the branches would put values in the wrong
         * fields.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"chargeLevel", "estimatedRuntime", "health"});

        private Battery() {
        }

        @Override
        public UpsInfoQuery.Battery fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            // Boxed and null until seen, so the end-of-object check can tell a missing number from
            // a real zero such as a chargeLevel of 0.
            Integer num = null;
            Integer num2 = null;
            String str = null;
            while (true) {
                // Values may arrive in any order, and a repeated key keeps its last value. Any
                // result other than 0, 1 or 2 means no further known keys and runs validation.
                int a0 = jsonReader.selectName(RESPONSE_NAMES);
                if (a0 == 0) {
                    Adapter typeAdapters = Adapters.stringAdapter;
                    num = (Integer) jsonReader.nextInt();
                } else if (a0 == 1) {
                    Adapter typeAdapters2 = Adapters.stringAdapter;
                    num2 = (Integer) jsonReader.nextInt();
                } else if (a0 != 2) {
                    // Checks run in list order, so only the first missing field is reported:
                    // {"chargeLevel":80,"health":"Good"} passes chargeLevel, then fails on
                    // estimatedRuntime.
                    if (num != null) {
                        int intValue = num.intValue();
                        if (num2 != null) {
                            int intValue2 = num2.intValue();
                            if (str != null) {
                                return new UpsInfoQuery.Battery(intValue, intValue2, str);
                            }
                            Assertions.missingField(jsonReader, "health");
                            throw null;
                        }
                        Assertions.missingField(jsonReader, "estimatedRuntime");
                        throw null;
                    }
                    Assertions.missingField(jsonReader, "chargeLevel");
                    throw null;
                } else {
                    Adapter typeAdapters3 = Adapters.stringAdapter;
                    str = jsonReader.nextString();
                    // getClass rejects a null result from nextString, so a constructed Battery
                    // never holds a null health.
                    str.getClass();
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpsInfoQuery.Battery value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            value.getClass();
            jsonWriter.name("chargeLevel");
            Adapter preferencesSerializer = Adapters.intAdapter;
            // Both integers are boxed and written with intAdapter, then health with stringAdapter,
            // in the same key order fromJson reads.
            preferencesSerializer.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.getChargeLevel()));
            jsonWriter.name("estimatedRuntime");
            preferencesSerializer.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.getEstimatedRuntime()));
            jsonWriter.name("health");
            Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.getHealth());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Cast from the untyped Adapter signature; any other type raises ClassCastException.
            toJson(jsonWriter, customScalarAdapters, (UpsInfoQuery.Battery) value);
        }
    }

    public static final class Data implements Adapter {
        public static final Data INSTANCE = new Data();
        public static final int $stable = 0;
        /**
         * The response's single top-level key; selectName returns 0 for it, and the loop ends on
         * anything else.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("upsDevices");

        private Data() {
        }

        @Override
        public UpsInfoQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            List list = null;
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                // Each device element goes through notNull around UpsDevice, matching the wrapping
                // used by toJson.
                Adapter notNull = Adapters.notNull(UpsDevice.INSTANCE);
                // Elements are gathered into the list from startList until hasNext is false. An
                // empty upsDevices array still produces a non-null list and passes the check
                // below.
                ArrayList arrayList = ListReader.startList(jsonReader);
                try {
                    while (jsonReader.hasNext()) {
                        arrayList.add(notNull.fromJson(jsonReader, customScalarAdapters));
                    }
                    jsonReader.endArray();
                    list = arrayList;
                } catch (ApolloGraphQLException e) {
                    while (jsonReader.hasNext()) {
                        jsonReader.skipValue();
                    }
                    jsonReader.endArray();
                    throw e;
                }
            }
            if (list != null) {
                return new UpsInfoQuery.Data(list);
            }
            // Reached only when upsDevices never appeared at all; missingField raises the error,
            // so the throw is not reached.
            Assertions.missingField(jsonReader, "upsDevices");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpsInfoQuery.Data value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            value.getClass();
            jsonWriter.name("upsDevices");
            Adapter notNull = Adapters.notNull(UpsDevice.INSTANCE);
            List<UpsInfoQuery.UpsDevice> upsDevices = value.getUpsDevices();
            // A null device list throws before beginArray, after the upsDevices key is written.
            upsDevices.getClass();
            jsonWriter.beginArray();
            for (UpsInfoQuery.UpsDevice upsDevice : upsDevices) {
                notNull.toJson(jsonWriter, customScalarAdapters, upsDevice);
            }
            jsonWriter.endArray();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (UpsInfoQuery.Data) value);
        }
    }

    public static final class Power implements Adapter {
        public static final Power INSTANCE = new Power();
        public static final int $stable = 0;
        /**
         * Index 0 is the only required field; indices 1 and 2 are read through nullable adapters
         * and may stay null.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"loadPercentage", "nominalPower", "currentPower"});

        private Power() {
        }

        @Override
        public UpsInfoQuery.Power fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            Integer num = null;
            Integer num2 = null;
            Double d = null;
            while (true) {
                int a0 = jsonReader.selectName(RESPONSE_NAMES);
                if (a0 == 0) {
                    Adapter typeAdapters = Adapters.stringAdapter;
                    // loadPercentage is read as a plain int, while the other two fields go through
                    // their nullable adapters.
                    num = (Integer) jsonReader.nextInt();
                } else if (a0 == 1) {
                    num2 = (Integer) Adapters.nullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                } else if (a0 != 2) {
                    if (num != null) {
                        // Only loadPercentage is validated: {"loadPercentage":35} yields Power(35,
                        // null, null).
                        return new UpsInfoQuery.Power(num.intValue(), num2, d);
                    }
                    Assertions.missingField(jsonReader, "loadPercentage");
                    throw null;
                } else {
                    // currentPower is read through the nullable double adapter, so it may be null
                    // in the built Power.
                    d = (Double) Adapters.nullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpsInfoQuery.Power value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            value.getClass();
            jsonWriter.name("loadPercentage");
            Adapters.intAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.getLoadPercentage()));
            jsonWriter.name("nominalPower");
            // The nominalPower and currentPower keys are written even when their values are null,
            // since name is called unconditionally and the nullable adapters handle the value.
            Adapters.nullableIntAdapter.toJson(jsonWriter, customScalarAdapters, value.getNominalPower());
            jsonWriter.name("currentPower");
            Adapters.nullableDoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.getCurrentPower());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (UpsInfoQuery.Power) value);
        }
    }

    public static final class UpsDevice implements Adapter {
        public static final UpsDevice INSTANCE = new UpsDevice();
        public static final int $stable = 0;
        /**
         * Index order drives the branches in fromJson: 0 to 3 are the strings id, name, model and
         * status, 4 is battery and 5 is power.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "model", "status", "battery", "power"});

        private UpsDevice() {
        }

        @Override
        public UpsInfoQuery.UpsDevice fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            // The nested objects start null like the strings, so all six fields share one
            // end-of-object check.
            UpsInfoQuery.Battery battery = null;
            UpsInfoQuery.Power power = null;
            while (true) {
                // Recognised keys may come in any order and a repeated key overwrites; a result
                // outside 0 to 5 ends the object.
                int a0 = jsonReader.selectName(RESPONSE_NAMES);
                if (a0 == 0) {
                    Adapter typeAdapters = Adapters.stringAdapter;
                    str = jsonReader.nextString();
                    str.getClass();
                } else if (a0 == 1) {
                    Adapter typeAdapters2 = Adapters.stringAdapter;
                    str2 = jsonReader.nextString();
                    str2.getClass();
                } else if (a0 == 2) {
                    Adapter typeAdapters3 = Adapters.stringAdapter;
                    str3 = jsonReader.nextString();
                    str3.getClass();
                } else if (a0 == 3) {
                    Adapter typeAdapters4 = Adapters.stringAdapter;
                    str4 = jsonReader.nextString();
                    str4.getClass();
                } else if (a0 == 4) {
                    // The Battery adapter parses the battery sub-object and applies its own
                    // required-field checks before returning.
                    battery = (UpsInfoQuery.Battery) Adapters.notNull(Battery.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                } else if (a0 != 5) {
                    // Fields are checked in list order and the first absent one is reported: a
                    // device with id and name but no model fails on model even if status is also
                    // missing.
                    if (str == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    } else if (str2 == null) {
                        Assertions.missingField(jsonReader, "name");
                        throw null;
                    } else if (str3 == null) {
                        Assertions.missingField(jsonReader, "model");
                        throw null;
                    } else if (str4 == null) {
                        Assertions.missingField(jsonReader, "status");
                        throw null;
                    } else if (battery == null) {
                        Assertions.missingField(jsonReader, "battery");
                        throw null;
                    } else if (power == null) {
                        Assertions.missingField(jsonReader, "power");
                        throw null;
                    } else {
                        return new UpsInfoQuery.UpsDevice(str, str2, str3, str4, battery, power);
                    }
                } else {
                    // Index 5 lands here, after the validation branch, because the chain tests a0
                    // != 5 before reaching this else.
                    power = (UpsInfoQuery.Power) Adapters.notNull(Power.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpsInfoQuery.UpsDevice value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            value.getClass();
            jsonWriter.name("id");
            Adapter typeAdapters = Adapters.stringAdapter;
            // One stringAdapter writes all four string fields in list order, before the nested
            // battery and power objects.
            typeAdapters.toJson(jsonWriter, customScalarAdapters, value.getId());
            jsonWriter.name("name");
            typeAdapters.toJson(jsonWriter, customScalarAdapters, value.getName());
            jsonWriter.name("model");
            typeAdapters.toJson(jsonWriter, customScalarAdapters, value.getModel());
            jsonWriter.name("status");
            typeAdapters.toJson(jsonWriter, customScalarAdapters, value.getStatus());
            jsonWriter.name("battery");
            // Battery and power are written through the same notNull-wrapped adapters used when
            // reading.
            Adapters.notNull(Battery.INSTANCE).toJson(jsonWriter, customScalarAdapters, value.getBattery());
            jsonWriter.name("power");
            Adapters.notNull(Power.INSTANCE).toJson(jsonWriter, customScalarAdapters, value.getPower());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (UpsInfoQuery.UpsDevice) value);
        }
    }
}
