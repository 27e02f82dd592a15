/*
 * Reads and writes the response of the Docker digest refresh mutation, which holds one required
 * boolean, refreshDockerDigests. fromJson reads that field while selectName returns 0 and builds
 * Data once any other result ends the object. A response that closes without the field fails with
 * a missing-field error.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.RefreshDockerDigestsMutation;

import java.util.List;

import unnamed.Adapters;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class RefreshDockerDigestsMutation_ResponseAdapter {
   public static final int $stable = 0;
   public static final RefreshDockerDigestsMutation_ResponseAdapter INSTANCE = new RefreshDockerDigestsMutation_ResponseAdapter();

   private RefreshDockerDigestsMutation_ResponseAdapter() {
   }

   public static final class Data implements Adapter {
      public static final int $stable = 0;
      public static final RefreshDockerDigestsMutation_ResponseAdapter.Data INSTANCE = new RefreshDockerDigestsMutation_ResponseAdapter.Data();
      /**
       * refreshDockerDigests is the only name, at index 0.
       */
      private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("refreshDockerDigests");

      private Data() {
      }

      @Override
      public RefreshDockerDigestsMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // Boxed so that null after the loop means the field never appeared.
         Boolean refreshDockerDigests = null;

         // A repeated refreshDockerDigests keeps its last value, and the loop stops at the first
         // selectName result other than 0.
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = Adapters.booleanAdapter;
            refreshDockerDigests = reader.nextBoolean();
         }

         // No default applies: an absent field fails the read, naming refreshDockerDigests.
         if (refreshDockerDigests == null) {
            Assertions.missingField(reader, "refreshDockerDigests");
            throw null;
         } else {
            return new RefreshDockerDigestsMutation.Data(refreshDockerDigests);
         }
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Writes the single field as a JSON boolean, without object braces.
       */
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RefreshDockerDigestsMutation.Data value) throws IOException {
         writer.name("refreshDockerDigests");
         Adapter adapter = Adapters.booleanAdapter;
         writer.value(value.getRefreshDockerDigests());
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         toJson(writer, customScalarAdapters, (RefreshDockerDigestsMutation.Data)value);
      }
   }
}
