package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.BigInt;
import com.solvonix.nzb360.type.CpuUtilization;
import com.solvonix.nzb360.type.GraphQLFloat;
import com.solvonix.nzb360.type.MemoryUtilization;
import com.solvonix.nzb360.type.Metrics;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import unnamed.FieldDef;

/**
 * Selections for the metrics query. Memory and CPU are nested under metrics, and metrics under the
 * root.
 */
public final class MetricsInfoQuerySelections {
   public static final int $stable = 0;
   public static final MetricsInfoQuerySelections INSTANCE = new MetricsInfoQuerySelections();
   private static final List<FieldDef> __memory;
   private static final List<FieldDef> __cpu;
   private static final List<FieldDef> __metrics;
   private static final List<FieldDef> __root;

   private MetricsInfoQuerySelections() {
   }

   public final List<FieldDef> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      BigInt.Companion bigIntCompanion = BigInt.Companion;
      bigIntCompanion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      // Two memory fields, both of BigInt's type.
      FieldDef[] memoryFields = new FieldDef[2];
      emptyList.getClass();
      memoryFields[0] = new FieldDef();
      bigIntCompanion.getType().getClass();
      emptyList.getClass();
      memoryFields[1] = new FieldDef();
      __memory = CollectionUtils.listOf(memoryFields);
      GraphQLFloat.Companion.getType().getClass();
      emptyList.getClass();
      // CPU selects a single float field.
      __cpu = CollectionUtils.singletonList(new FieldDef());
      MemoryUtilization.Companion.getType().getClass();
      // The first metrics field nests __memory, so the memory list has to be built before this
      // point.
      __memory.getClass();
      // Index 0 holds the memory selection and index 1 the CPU selection.
      FieldDef[] metricsFields = new FieldDef[2];
      emptyList.getClass();
      metricsFields[0] = new FieldDef();
      CpuUtilization.Companion.getType().getClass();
      emptyList.getClass();
      metricsFields[1] = new FieldDef();
      __metrics = CollectionUtils.listOf(metricsFields);
      Metrics.Companion.getType().getClass();
      __metrics.getClass();
      emptyList.getClass();
      __root = CollectionUtils.singletonList(new FieldDef());
   }
}
