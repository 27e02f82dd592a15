/*
 * Reads and writes the Docker restart mutation response, which nests three levels deep: Data holds
 * docker, Docker holds restart, and Restart holds an untyped id. Each level has one required
 * field. Each fromJson loops while selectName returns 0, delegates the nested object to the next
 * adapter, and fails with a missing-field error if the object ends before its field appeared.
 * toJson mirrors the same nesting, writing one name per level.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.RestartDockerMutation;

import java.util.List;
import java.util.Objects;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import unnamed.JsonValues;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

/**
 * Holder for the three nested adapters, with no state of its own.
 */
public final class RestartDockerMutation_ResponseAdapter {
   public static final int $stable = 0;
   public static final RestartDockerMutation_ResponseAdapter INSTANCE = new RestartDockerMutation_ResponseAdapter();

   private RestartDockerMutation_ResponseAdapter() {
   }

   public static final class Data implements Adapter {
      public static final int $stable = 0;
      public static final RestartDockerMutation_ResponseAdapter.Data INSTANCE = new RestartDockerMutation_ResponseAdapter.Data();
      /**
       * docker is the only name, at index 0.
       */
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("docker");

      private Data() {
      }

      @Override
      public RestartDockerMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         RestartDockerMutation.Docker docker = null;

         // A repeated docker field is parsed again and replaces the earlier value.
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            docker = (RestartDockerMutation.Docker)Adapters.nonNullObjectAdapter(RestartDockerMutation_ResponseAdapter.Docker.INSTANCE).fromJson(reader, customScalarAdapters);
         }

         // The docker field never appeared, so the read fails here, naming docker.
         if (docker == null) {
            Assertions.missingField(reader, "docker");
            throw null;
         } else {
            return new RestartDockerMutation.Data(docker);
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Delegates the nested object to the Docker adapter, which writes restart in turn.
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RestartDockerMutation.Data value) throws IOException {
         writer.name("docker");
         Adapters.nonNullObjectAdapter(RestartDockerMutation_ResponseAdapter.Docker.INSTANCE).toJson(writer, customScalarAdapters, value.getDocker());
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (RestartDockerMutation.Data)value);
      }
   }

   /**
    * Middle level of the nesting: it reads the required restart object and passes it to the
    * Restart adapter.
    */
   public static final class Docker implements Adapter {
      public static final int $stable = 0;
      public static final RestartDockerMutation_ResponseAdapter.Docker INSTANCE = new RestartDockerMutation_ResponseAdapter.Docker();
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("restart");

      private Docker() {
      }

      @Override
      public RestartDockerMutation.Docker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         RestartDockerMutation.Restart restart = null;

         // Loops while selectName returns index 0 for restart and stops at any other result.
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            restart = (RestartDockerMutation.Restart)Adapters.nonNullObjectAdapter(RestartDockerMutation_ResponseAdapter.Restart.INSTANCE).fromJson(reader, customScalarAdapters);
         }

         // An absent restart fails the read here, so a Docker object is never built without one.
         if (restart == null) {
            Assertions.missingField(reader, "restart");
            throw null;
         } else {
            return new RestartDockerMutation.Docker(restart);
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RestartDockerMutation.Docker value) throws IOException {
         writer.name("restart");
         Adapters.nonNullObjectAdapter(RestartDockerMutation_ResponseAdapter.Restart.INSTANCE).toJson(writer, customScalarAdapters, value.getRestart());
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (RestartDockerMutation.Docker)value);
      }
   }

   /**
    * Innermost level: it holds the restart id as an untyped value.
    */
   public static final class Restart implements Adapter {
      public static final int $stable = 0;
      public static final RestartDockerMutation_ResponseAdapter.Restart INSTANCE = new RestartDockerMutation_ResponseAdapter.Restart();
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("id");

      private Restart() {
      }

      @Override
      public RestartDockerMutation.Restart fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // Object rather than a fixed type, because id is read and written through
         // JsonValues.readAny and writeAny.
         Object id = null;

         while(reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = Adapters.booleanAdapter;
            // readAny takes the JSON value as it comes, whether number, string, list or object.
            id = JsonValues.readAny(reader);
            // A JSON null for id fails here with NullPointerException, whereas an absent id
            // instead reaches the missing-field check below.
            Objects.requireNonNull(id);
         }

         // Reached only when no id field appeared before the object ended.
         if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
         } else {
            return new RestartDockerMutation.Restart(id);
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Writes id untyped through writeAny, so it is written back in whatever form readAny
       * produced.
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RestartDockerMutation.Restart value) throws IOException {
         writer.name("id");
         Adapter adapter = Adapters.booleanAdapter;
         Object id = value.getId();
         JsonValues.writeAny(writer, id);
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (RestartDockerMutation.Restart)value);
      }
   }
}
