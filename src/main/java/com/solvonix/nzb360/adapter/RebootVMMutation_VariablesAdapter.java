/*
 * Writes the reboot mutation's variables as one field named rebootId, whose value is passed
 * untyped to JsonValues.writeAny. Only the name and value are written, so the caller supplies the
 * enclosing object.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.RebootVMMutation;

import unnamed.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.JsonValues;
import com.apollographql.apollo.api.Adapter;

public final class RebootVMMutation_VariablesAdapter {
   public static final int $stable = 0;
   public static final RebootVMMutation_VariablesAdapter INSTANCE = new RebootVMMutation_VariablesAdapter();

   private RebootVMMutation_VariablesAdapter() {
   }

   public final void serializeVariables(JsonWriter writer, RebootVMMutation mutation, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
      writer.name("rebootId");
      Adapter adapter = Adapters.booleanAdapter;
      Object rebootId = mutation.getRebootId();
      JsonValues.writeAny(writer, rebootId);
   }
}
