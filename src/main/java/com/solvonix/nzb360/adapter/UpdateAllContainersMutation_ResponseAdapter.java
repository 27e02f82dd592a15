/*
 * Converts the JSON response of the update-all-containers mutation to and from
 * UpdateAllContainersMutation objects through three nested, stateless adapters. Reading descends
 * from Data (key docker) to Docker (key updateAllContainers, a JSON array) and then to
 * UpdateAllContainer (key id) for each array element. Writing walks the same chain and emits the
 * keys in the same order. Each level requires its key: when the key never appears,
 * Assertions.missingField reports it instead of yielding a partial object.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.UpdateAllContainersMutation;

import java.util.ArrayList;
import java.util.List;

import unnamed.Adapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import unnamed.JsonValues;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Assertions;
import unnamed.ListReader;
import com.apollographql.apollo.api.Adapter;

public final class UpdateAllContainersMutation_ResponseAdapter {
    /**
     * Shared singleton; the private constructor prevents other instances, and the class only
     * groups the nested adapters.
     */
    public static final UpdateAllContainersMutation_ResponseAdapter INSTANCE = new UpdateAllContainersMutation_ResponseAdapter();
    public static final int $stable = 0;

    private UpdateAllContainersMutation_ResponseAdapter() {
    }

    public static final class Data implements Adapter {
        public static final Data INSTANCE = new Data();
        public static final int $stable = 0;
        /**
         * A key's position here is the index selectName returns for it, so the loop below runs
         * only while selectName yields 0, the index of docker.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("docker");

        private Data() {
        }

        @Override
        public UpdateAllContainersMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // The getClass calls work as null checks: a null reader or adapter set throws
            // NullPointerException before anything is read.
            jsonReader.getClass();
            customScalarAdapters.getClass();
            UpdateAllContainersMutation.Docker docker = null;
            // A repeated docker key overwrites the earlier value; if the key never appears, docker
            // stays null and the check below fails.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                docker = (UpdateAllContainersMutation.Docker) Adapters.notNull(Docker.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            if (docker != null) {
                return new UpdateAllContainersMutation.Data(docker);
            }
            // missingField raises an error that names the absent key, so the following throw is
            // not reached.
            Assertions.missingField(jsonReader, "docker");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpdateAllContainersMutation.Data value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            // A null value throws here, before the docker key is written.
            value.getClass();
            jsonWriter.name("docker");
            Adapters.notNull(Docker.INSTANCE).toJson(jsonWriter, customScalarAdapters, value.getDocker());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Untyped entry point required by Adapter; passing any other type raises
            // ClassCastException from the cast.
            toJson(jsonWriter, customScalarAdapters, (UpdateAllContainersMutation.Data) value);
        }
    }

    public static final class Docker implements Adapter {
        public static final Docker INSTANCE = new Docker();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("updateAllContainers");

        private Docker() {
        }

        @Override
        public UpdateAllContainersMutation.Docker fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            List list = null;
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                // Elements are read through notNull around the element adapter, the same wrapping
                // the writer uses.
                Adapter notNull = Adapters.notNull(UpdateAllContainer.INSTANCE);
                // startList supplies the collecting list, and endArray closes the array once
                // hasNext reports no more elements. An empty array gives an empty list, which
                // still counts as present.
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
                return new UpdateAllContainersMutation.Docker(list);
            }
            Assertions.missingField(jsonReader, "updateAllContainers");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpdateAllContainersMutation.Docker value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            value.getClass();
            jsonWriter.name("updateAllContainers");
            Adapter notNull = Adapters.notNull(UpdateAllContainer.INSTANCE);
            List<UpdateAllContainersMutation.UpdateAllContainer> updateAllContainers = value.getUpdateAllContainers();
            // A null list throws here, after the key is written but before beginArray, so no array
            // is opened for it.
            updateAllContainers.getClass();
            jsonWriter.beginArray();
            for (UpdateAllContainersMutation.UpdateAllContainer updateAllContainer : updateAllContainers) {
                notNull.toJson(jsonWriter, customScalarAdapters, updateAllContainer);
            }
            jsonWriter.endArray();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (UpdateAllContainersMutation.Docker) value);
        }
    }

    public static final class UpdateAllContainer implements Adapter {
        public static final UpdateAllContainer INSTANCE = new UpdateAllContainer();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

        private UpdateAllContainer() {
        }

        @Override
        public UpdateAllContainersMutation.UpdateAllContainer fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            // The id is read with readAny and stored as Object rather than String; getClass then
            // rejects a null result, so a present id is never null.
            Object id = null;
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                Adapter typeAdapters = Adapters.stringAdapter;
                id = JsonValues.readAny(jsonReader);
                id.getClass();
            }
            if (id != null) {
                return new UpdateAllContainersMutation.UpdateAllContainer(id);
            }
            Assertions.missingField(jsonReader, "id");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpdateAllContainersMutation.UpdateAllContainer value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            value.getClass();
            jsonWriter.name("id");
            Adapter typeAdapters = Adapters.stringAdapter;
            Object id = value.getId();
            id.getClass();
            // The id is written with writeAny, mirroring readAny in fromJson, after getClass has
            // rejected a null id.
            JsonValues.writeAny(jsonWriter, id);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (UpdateAllContainersMutation.UpdateAllContainer) value);
        }
    }
}
