/*
 * Reads and writes the JSON response of NetworkMetricsInfoQuery as the nested
 * NetworkMetricsInfoQuery model types. Data handles the top object and passes its "metrics" value
 * to Metrics, which reads the "network" array element by element through Network. Network fills
 * each object from six named keys. Each nested adapter is a stateless singleton whose
 * RESPONSE_NAMES list fixes the index that selectName returns for each key, so the order of that
 * list must match the index tests in fromJson. The toJson methods walk the same path in the same
 * order, writing each key before its value.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.NetworkMetricsInfoQuery;

import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.JsonValues;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;
import unnamed.ListReader;

/**
 * Holds no state of its own; it only groups the three adapters below, and INSTANCE is the only
 * instance created.
 */
public final class NetworkMetricsInfoQuery_ResponseAdapter {
    public static final int $stable = 0;
    public static final NetworkMetricsInfoQuery_ResponseAdapter INSTANCE = new NetworkMetricsInfoQuery_ResponseAdapter();

    private NetworkMetricsInfoQuery_ResponseAdapter() {
    }

    public static final class Data implements Adapter {
        public static final int $stable = 0;
        public static final Data INSTANCE;
        /**
         * Index 0 is the only key this adapter consumes, and fromJson tests for exactly that
         * index.
         */
        private static final List<String> RESPONSE_NAMES;

        static {
            Data data = new Data();
            INSTANCE = data;
            RESPONSE_NAMES = CollectionUtils.singletonList("metrics");
        }

        private Data() {
        }

        @Override
        public NetworkMetricsInfoQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Stays null until a "metrics" key is read, which is how fromJson later tells a
            // missing required field from a present one.
            NetworkMetricsInfoQuery.Metrics metrics = null;
            // Keeps reading while the next key is "metrics"; any other result from selectName ends
            // the loop. If the key appears twice, the later object replaces the earlier one.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                metrics = (NetworkMetricsInfoQuery.Metrics) Adapters.obj(Metrics.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (metrics != null) {
                return new NetworkMetricsInfoQuery.Data(metrics);
            }
            // A response without "metrics" is rejected by name; missingField reports it by
            // throwing, and the plain throw after it only ends a path that otherwise has no return
            // value.
            Assertions.missingField(reader, "metrics");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes only the key and its nested value, so the caller must already have opened the
         * enclosing JSON object.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NetworkMetricsInfoQuery.Data value) throws IOException {
            writer.name("metrics");
            Adapters.obj(Metrics.INSTANCE).toJson(writer, customScalarAdapters, value.getMetrics());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (NetworkMetricsInfoQuery.Data) value);
        }
    }

    public static final class Metrics implements Adapter {
        public static final int $stable = 0;
        public static final Metrics INSTANCE;
        private static final List<String> RESPONSE_NAMES;

        static {
            Metrics metrics = new Metrics();
            INSTANCE = metrics;
            RESPONSE_NAMES = CollectionUtils.singletonList("network");
        }

        private Metrics() {
        }

        @Override
        public NetworkMetricsInfoQuery.Metrics fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Null means "network" was never seen; an empty JSON array still yields a non-null,
            // empty list and therefore a valid Metrics.
            ArrayList list = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Every array element is read as a Network object through the same Network
                // singleton.
                ObjectAdapter itemAdapter = Adapters.obj(Network.INSTANCE);
                // The list returned here receives the items, and the loop below reads elements
                // until hasNext reports the end of the array, then closes it with endArray.
                list = ListReader.beginList(reader);
                try {
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                } catch (ApolloGraphQLException e) {
                    // Skip the rest of the array so the reader stays consistent, then rethrow
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    reader.endArray();
                    // The element error still reaches the caller after the array is closed;
                    // exceptions of any other type skip this cleanup and propagate at once.
                    throw e;
                }
            }
            if (list != null) {
                return new NetworkMetricsInfoQuery.Metrics(list);
            }
            // Required in the same way as "metrics" in Data.
            Assertions.missingField(reader, "network");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Emits the list as a JSON array in iteration order; an empty list writes [] rather than
         * leaving the key out.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NetworkMetricsInfoQuery.Metrics value) throws IOException {
            writer.name("network");
            ObjectAdapter itemAdapter = Adapters.obj(Network.INSTANCE);
            Iterable network = value.getNetwork();
            writer.beginArray();
            for (Object item : network) {
                itemAdapter.toJson(writer, customScalarAdapters, item);
            }
            writer.endArray();
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (NetworkMetricsInfoQuery.Metrics) value);
        }
    }

    public static final class Network implements Adapter {
        public static final int $stable = 0;
        public static final Network INSTANCE;
        private static final List<String> RESPONSE_NAMES;

        static {
            Network network = new Network();
            INSTANCE = network;
            // Each key's position here is the index that fromJson tests: 0 name, 1 operstate, 2
            // rxSec, 3 txSec, 4 utilizationPercent, 5 lastUpdated. Reordering this list without
            // changing the branches would store values in the wrong variables.
            RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"name", "operstate", "rxSec", "txSec", "utilizationPercent", "lastUpdated"});
        }

        private Network() {
        }

        @Override
        public NetworkMetricsInfoQuery.Network fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // All six locals start null so the final check can tell which keys were present; rxSec
            // and txSec are boxed for that reason, although the result stores them as primitives.
            Double rxSec = null;
            String name = null;
            String operstate = null;
            Double txSec = null;
            Double utilizationPercent = null;
            Object lastUpdated = null;
            // Reads keys until selectName returns an index outside 0 to 5, then validates and
            // builds the result. Each branch below consumes one value and loops again, so a
            // repeated key keeps its last value.
            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    if (index != 5) {
                                        // Reached at the end of the object. name, rxSec, txSec and
                                        // lastUpdated are required and checked in that order, so
                                        // an object lacking both name and txSec reports name;
                                        // operstate and utilizationPercent may stay null.
                                        if (name == null) {
                                            Assertions.missingField(reader, "name");
                                            throw null;
                                        }
                                        if (rxSec == null) {
                                            Assertions.missingField(reader, "rxSec");
                                            throw null;
                                        }
                                        // Unboxed only after the null check, so a missing rxSec is
                                        // reported by name. For example,
                                        // {"name":"eth0","rxSec":1.5,"txSec":0.2,"lastUpdated":42}
                                        // gives rxSecValue 1.5 and txSecValue 0.2.
                                        double rxSecValue = rxSec;
                                        if (txSec == null) {
                                            Assertions.missingField(reader, "txSec");
                                            throw null;
                                        }
                                        double txSecValue = txSec;
                                        if (lastUpdated == null) {
                                            Assertions.missingField(reader, "lastUpdated");
                                            throw null;
                                        }
                                        return new NetworkMetricsInfoQuery.Network(name, operstate, rxSecValue, txSecValue,
                                                utilizationPercent, lastUpdated);
                                    }
                                    Adapter stringAdapter = Adapters.StringAdapter;
                                    // lastUpdated takes whatever JSON value is present, with no
                                    // conversion, so its Java type follows from what readAny makes
                                    // of the response.
                                    lastUpdated = JsonValues.readAny(reader);
                                } else {
                                    // Read through the nullable adapter, so a JSON null leaves
                                    // utilizationPercent null, which the final check allows.
                                    utilizationPercent = (Double) Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                                }
                            } else {
                                Adapter stringAdapter = Adapters.StringAdapter;
                                // Read directly as a double rather than through a nullable
                                // adapter, so once its key is present txSec holds a number.
                                txSec = reader.nextDouble();
                            }
                        } else {
                            Adapter stringAdapter = Adapters.StringAdapter;
                            rxSec = reader.nextDouble();
                        }
                    } else {
                        // Optional: a JSON null keeps operstate null and passes validation.
                        operstate = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    Adapter stringAdapter = Adapters.StringAdapter;
                    name = reader.nextString();
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes all six keys in RESPONSE_NAMES order, including null optional values. rxSec and
         * txSec come back as primitives and are boxed with Double.valueOf for DoubleAdapter.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NetworkMetricsInfoQuery.Network value) throws IOException {
            writer.name("name");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
            writer.name("operstate");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getOperstate());
            writer.name("rxSec");
            Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getRxSec()));
            writer.name("txSec");
            Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getTxSec()));
            writer.name("utilizationPercent");
            Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getUtilizationPercent());
            writer.name("lastUpdated");
            Adapter stringAdapter = Adapters.StringAdapter;
            Object lastUpdated = value.getLastUpdated();
            // Writes back the same untyped value that fromJson stored for lastUpdated.
            JsonValues.writeAny(writer, lastUpdated);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (NetworkMetricsInfoQuery.Network) value);
        }
    }
}
