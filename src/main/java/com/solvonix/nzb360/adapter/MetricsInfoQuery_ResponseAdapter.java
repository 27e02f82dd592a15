/*
 * Converts the metrics query's JSON response into MetricsInfoQuery objects and back. Data reads
 * metrics through Metrics, which reads its memory and cpu members through Memory and Cpu. Each
 * fromJson matches keys with reader.selectName against its RESPONSE_NAMES, lets a repeated key
 * overwrite the earlier value, and validates only after the loop. Memory's total and available and
 * Cpu's percentTotal are required, while either of Metrics' members may be null or absent. Each
 * typed toJson writes its fields in RESPONSE_NAMES order without the enclosing braces.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.api.json.JsonReader.Token;
import com.solvonix.nzb360.MetricsInfoQuery;

import java.util.List;
import java.util.Objects;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.JsonValues;
import com.apollographql.apollo.api.Adapter;

public final class MetricsInfoQuery_ResponseAdapter {
    public static final int $stable = 0;
    public static final MetricsInfoQuery_ResponseAdapter INSTANCE = new MetricsInfoQuery_ResponseAdapter();

    private MetricsInfoQuery_ResponseAdapter() {
    }

    public static final class Cpu implements Adapter {
        public static final int $stable = 0;
        public static final Cpu INSTANCE = new Cpu();
        /**
         * Index 0 is the only recognised key, so any other selectName result ends the read loop.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("percentTotal");

        private Cpu() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public MetricsInfoQuery.Cpu fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Double d = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                Adapter anyAdapter = Adapters.anyAdapter;
                // The value must be a JSON number, since nextDouble reads it directly; the boxed
                // Double stays null only if the key never appears.
                d = reader.nextDouble();
            }
            if (d == null) {
                // missingField always throws
                Assertions.missingField(reader, "percentTotal");
                throw null;
            }
            // Example: {"percentTotal": 12.5} yields Cpu(12.5).
            return new MetricsInfoQuery.Cpu(d.doubleValue());
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MetricsInfoQuery.Cpu value) throws IOException {
            writer.name("percentTotal");
            // The primitive is boxed because doubleAdapter works on Double objects.
            Adapters.doubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getPercentTotal()));
        }

        @Override // Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (MetricsInfoQuery.Cpu) value);
        }
    }

    public static final class Data implements Adapter {
        public static final int $stable = 0;
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("metrics");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override // Adapter
        public MetricsInfoQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            MetricsInfoQuery.Metrics metrics = null;
            // metrics is required, but the Metrics adapter itself accepts null or absent memory
            // and cpu.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                metrics = (MetricsInfoQuery.Metrics) Adapters.adapterFor(Metrics.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (metrics == null) {
                // missingField always throws
                Assertions.missingField(reader, "metrics");
                throw null;
            }
            return new MetricsInfoQuery.Data(metrics);
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MetricsInfoQuery.Data value) throws IOException {
            writer.name("metrics");
            // Writes the metrics subtree through the Metrics adapter; a null member inside it is
            // written as JSON null.
            Adapters.adapterFor(Metrics.INSTANCE).toJson(writer, customScalarAdapters, value.getMetrics());
        }

        @Override // Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (MetricsInfoQuery.Data) value);
        }
    }

    public static final class Memory implements Adapter {
        public static final int $stable = 0;
        public static final Memory INSTANCE = new Memory();
        /**
         * Indices: total 0, available 1. The if chain in fromJson tests exactly these values.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"total", "available"});

        private Memory() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Both fields accept any JSON shape. If readAny yields null, requireNonNull throws
         * NullPointerException rather than the missingField error.
         */
        @Override // Adapter
        public MetricsInfoQuery.Memory fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Object total = null;
            Object available = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                if (selectName != 0) {
                    if (selectName != 1) {
                        break;
                    }
                    Adapter anyAdapter = Adapters.anyAdapter;
                    available = JsonValues.readAny(reader);
                    Objects.requireNonNull(available);
                } else {
                    Adapter anyAdapter = Adapters.anyAdapter;
                    total = JsonValues.readAny(reader);
                    Objects.requireNonNull(total);
                }
            }
            // missingField always throws
            if (total == null) {
                // total is checked first, so when both fields are missing, the error names total.
                Assertions.missingField(reader, "total");
                throw null;
            }
            if (available == null) {
                Assertions.missingField(reader, "available");
                throw null;
            }
            return new MetricsInfoQuery.Memory(total, available);
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MetricsInfoQuery.Memory value) throws IOException {
            writer.name("total");
            Adapter anyAdapter = Adapters.anyAdapter;
            // Both values go through writeAny, the counterpart of readAny in fromJson.
            JsonValues.writeAny(writer, value.getTotal());
            writer.name("available");
            JsonValues.writeAny(writer, value.getAvailable());
        }

        @Override // Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (MetricsInfoQuery.Memory) value);
        }
    }

    public static final class Metrics implements Adapter {
        public static final int $stable = 0;
        public static final Metrics INSTANCE = new Metrics();
        /**
         * Indices: memory 0, cpu 1. The if chain in fromJson tests exactly these values.
         */
        private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"memory", "cpu"});

        private Metrics() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * There is no required-field check here, so an absent key and an explicit JSON null both
         * leave that member null.
         */
        @Override // Adapter
        public MetricsInfoQuery.Metrics fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            MetricsInfoQuery.Memory memory = null;
            MetricsInfoQuery.Cpu cpu = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                if (selectName != 0) {
                    if (selectName != 1) {
                        break;
                    }
                    Adapter cpuAdapter = Adapters.adapterFor(Cpu.INSTANCE);
                    // skipValue consumes the null token so the next selectName starts at the
                    // following key; calling Cpu's fromJson on a null token would misread it.
                    if (reader.peek() == com.apollographql.apollo.api.json.JsonReader.Token.NULL) {
                        cpu = null;
                        reader.skipValue();
                    } else {
                        cpu = (MetricsInfoQuery.Cpu) cpuAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    Adapter memoryAdapter = Adapters.adapterFor(Memory.INSTANCE);
                    if (reader.peek() == com.apollographql.apollo.api.json.JsonReader.Token.NULL) {
                        memory = null;
                        reader.skipValue();
                    } else {
                        memory = (MetricsInfoQuery.Memory) memoryAdapter.fromJson(reader, customScalarAdapters);
                    }
                }
            }
            // Example: {"memory":null} yields Metrics(null, null), because cpu never appeared.
            return new MetricsInfoQuery.Metrics(memory, cpu);
        }

        /**
         * A null member is written as an explicit JSON null rather than omitted, matching the null
         * check in fromJson.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MetricsInfoQuery.Metrics value) throws IOException {
            writer.name("memory");
            Adapter memoryAdapter = Adapters.adapterFor(Memory.INSTANCE);
            MetricsInfoQuery.Memory memory = value.getMemory();
            if (memory == null) {
                writer.nullValue();
            } else {
                memoryAdapter.toJson(writer, customScalarAdapters, memory);
            }
            writer.name("cpu");
            Adapter cpuAdapter = Adapters.adapterFor(Cpu.INSTANCE);
            MetricsInfoQuery.Cpu cpu = value.getCpu();
            if (cpu == null) {
                writer.nullValue();
            } else {
                cpuAdapter.toJson(writer, customScalarAdapters, cpu);
            }
        }

        @Override // Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Bridge for the untyped Adapter interface. A value of any other type fails
            // with ClassCastException.
            toJson(writer, customScalarAdapters, (MetricsInfoQuery.Metrics) value);
        }
    }
}
