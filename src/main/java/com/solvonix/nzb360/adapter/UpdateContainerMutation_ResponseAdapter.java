/*
 * Converts the JSON response of the single-container update mutation to and from
 * UpdateContainerMutation objects. Reading descends from Data (key docker) to Docker (key
 * updateContainer) and then to UpdateContainer (key id). Unlike the update-all adapter,
 * updateContainer holds one object, not an array. Writing retraces the chain with the same keys,
 * and each level fails through Assertions.missingField when its single required key is absent.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.UpdateContainerMutation;

import java.util.List;

import unnamed.Adapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import unnamed.JsonValues;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;

public final class UpdateContainerMutation_ResponseAdapter {
    /**
     * Stateless holder of the nested adapters; the private constructor leaves INSTANCE as its only
     * instance.
     */
    public static final UpdateContainerMutation_ResponseAdapter INSTANCE = new UpdateContainerMutation_ResponseAdapter();
    public static final int $stable = 0;

    private UpdateContainerMutation_ResponseAdapter() {
    }

    public static final class Data implements Adapter {
        public static final Data INSTANCE = new Data();
        public static final int $stable = 0;
        /**
         * Only key read at this level; selectName returns 0 for it, and the read loop stops on any
         * other result.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("docker");

        private Data() {
        }

        @Override
        public UpdateContainerMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // A null reader or adapter set throws NullPointerException here, through getClass,
            // before any input is consumed.
            jsonReader.getClass();
            customScalarAdapters.getClass();
            UpdateContainerMutation.Docker docker = null;
            // The last docker value wins if the key repeats; the Docker adapter below parses the
            // nested object.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                docker = (UpdateContainerMutation.Docker) Adapters.notNull(Docker.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            if (docker != null) {
                return new UpdateContainerMutation.Data(docker);
            }
            // Reached only when docker never appeared; missingField raises an error naming it, so
            // the throw after it does not run.
            Assertions.missingField(jsonReader, "docker");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpdateContainerMutation.Data value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            value.getClass();
            jsonWriter.name("docker");
            // The nested object is written through the same notNull-wrapped Docker adapter that
            // reads it, so both directions agree on shape.
            Adapters.notNull(Docker.INSTANCE).toJson(jsonWriter, customScalarAdapters, value.getDocker());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (UpdateContainerMutation.Data) value);
        }
    }

    public static final class Docker implements Adapter {
        public static final Docker INSTANCE = new Docker();
        public static final int $stable = 0;
        /**
         * This is a single object key, so fromJson keeps one UpdateContainer rather than
         * collecting a list.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("updateContainer");

        private Docker() {
        }

        @Override
        public UpdateContainerMutation.Docker fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            UpdateContainerMutation.UpdateContainer updateContainer = null;
            // Each occurrence of updateContainer replaces the previous one; a response lacking it
            // leaves the field null for the check below.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                updateContainer = (UpdateContainerMutation.UpdateContainer) Adapters.notNull(UpdateContainer.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            if (updateContainer != null) {
                return new UpdateContainerMutation.Docker(updateContainer);
            }
            // The error names updateContainer, the key missing at this level, not the outer
            // docker.
            Assertions.missingField(jsonReader, "updateContainer");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpdateContainerMutation.Docker value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            // value.getClass rejects a null Docker before the key is written.
            value.getClass();
            jsonWriter.name("updateContainer");
            Adapters.notNull(UpdateContainer.INSTANCE).toJson(jsonWriter, customScalarAdapters, value.getUpdateContainer());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (UpdateContainerMutation.Docker) value);
        }
    }

    public static final class UpdateContainer implements Adapter {
        public static final UpdateContainer INSTANCE = new UpdateContainer();
        public static final int $stable = 0;
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

        private UpdateContainer() {
        }

        @Override
        public UpdateContainerMutation.UpdateContainer fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            Object id = null;
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                Adapter typeAdapters = Adapters.stringAdapter;
                // The id is read with readAny and kept as Object rather than String; the getClass
                // on the next line rejects a null result.
                id = JsonValues.readAny(jsonReader);
                id.getClass();
            }
            if (id != null) {
                return new UpdateContainerMutation.UpdateContainer(id);
            }
            // Only an id that was never read gets here, since a null id that was read has already
            // thrown above.
            Assertions.missingField(jsonReader, "id");
            throw null;
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UpdateContainerMutation.UpdateContainer value) throws IOException {
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            value.getClass();
            jsonWriter.name("id");
            Adapter typeAdapters = Adapters.stringAdapter;
            Object id = value.getId();
            // A null id throws before writeAny, though the id key has already been written.
            id.getClass();
            JsonValues.writeAny(jsonWriter, id);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Casts the untyped value; anything other than an UpdateContainer raises
            // ClassCastException.
            toJson(jsonWriter, customScalarAdapters, (UpdateContainerMutation.UpdateContainer) value);
        }
    }
}
