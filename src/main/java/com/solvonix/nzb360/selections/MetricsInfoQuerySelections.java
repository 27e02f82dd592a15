/*
 * Describes, as Apollo compiled selections, a query reading metrics with a memory object (total,
 * available) and a cpu object (percentTotal). The static block builds the two leaf lists first,
 * combines them into the metrics list, and wraps that in the single root field. get__root() on
 * INSTANCE returns the finished root.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.BigInt;
import com.solvonix.nzb360.type.CpuUtilization;
import com.solvonix.nzb360.type.GraphQLFloat;
import com.solvonix.nzb360.type.MemoryUtilization;
import com.solvonix.nzb360.type.Metrics;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;

public final class MetricsInfoQuerySelections {
   public static final int $stable = 0;
   public static final MetricsInfoQuerySelections INSTANCE = new MetricsInfoQuerySelections();
   private static final List<CompiledSelection> __memory;
   private static final List<CompiledSelection> __cpu;
   private static final List<CompiledSelection> __metrics;
   public static final List<CompiledSelection> __root;

   private MetricsInfoQuerySelections() {
   }

   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      BigInt.Companion bigIntCompanion = BigInt.Companion;
      bigIntCompanion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      CompiledSelection[] memoryFields = new CompiledSelection[2];
      emptyList.getClass();
      // Both memory values are non-null BigInt scalars.
      memoryFields[0] = new CompiledField.Builder("total", new CompiledNotNullType(BigInt.Companion.getType())).build();
      bigIntCompanion.getType().getClass();
      emptyList.getClass();
      memoryFields[1] = new CompiledField.Builder("available", new CompiledNotNullType(BigInt.Companion.getType())).build();
      __memory = CollectionUtils.listOf(memoryFields);
      GraphQLFloat.Companion.getType().getClass();
      emptyList.getClass();
      // cpu selects only percentTotal, a non-null Float, so a one-element list is enough.
      __cpu = CollectionUtils.singletonList(new CompiledField.Builder("percentTotal", new CompiledNotNullType(GraphQLFloat.Companion.getType())).build());
      MemoryUtilization.Companion.getType().getClass();
      __memory.getClass();
      CompiledSelection[] metricsFields = new CompiledSelection[2];
      emptyList.getClass();
      // memory and cpu carry no NotNull wrapper, so either object may be null even though the
      // fields inside them are required.
      metricsFields[0] = new CompiledField.Builder("memory", MemoryUtilization.Companion.getType()).selections(__memory).build();
      CpuUtilization.Companion.getType().getClass();
      emptyList.getClass();
      metricsFields[1] = new CompiledField.Builder("cpu", CpuUtilization.Companion.getType()).selections(__cpu).build();
      __metrics = CollectionUtils.listOf(metricsFields);
      Metrics.Companion.getType().getClass();
      __metrics.getClass();
      emptyList.getClass();
      // Root field metrics is non-null and holds both the memory and cpu sub-selections.
      __root = CollectionUtils.singletonList(new CompiledField.Builder("metrics", new CompiledNotNullType(Metrics.Companion.getType())).selections(__metrics).build());
   }
}
