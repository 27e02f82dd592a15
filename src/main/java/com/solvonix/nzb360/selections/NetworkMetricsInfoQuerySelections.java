package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.DateTime;
import com.solvonix.nzb360.type.GraphQLFloat;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.Metrics;
import com.solvonix.nzb360.type.NetworkMetrics;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import unnamed.FieldDef;

/**
 * Selections for network metrics. The network fields sit under a single metrics field, which sits
 * under the root.
 */
public final class NetworkMetricsInfoQuerySelections {
   public static final int $stable = 0;
   public static final NetworkMetricsInfoQuerySelections INSTANCE = new NetworkMetricsInfoQuerySelections();
   private static final List<FieldDef> __network;
   private static final List<FieldDef> __metrics;
   private static final List<FieldDef> __root;

   private NetworkMetricsInfoQuerySelections() {
   }

   public final List<FieldDef> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      GraphQLString.Companion stringCompanion = GraphQLString.Companion;
      stringCompanion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      // Six network fields: two strings, three floats and one DateTime.
      FieldDef[] networkFields = new FieldDef[6];
      emptyList.getClass();
      networkFields[0] = new FieldDef();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      networkFields[1] = new FieldDef();
      GraphQLFloat.Companion floatCompanion = GraphQLFloat.Companion;
      floatCompanion.getType().getClass();
      emptyList.getClass();
      networkFields[2] = new FieldDef();
      floatCompanion.getType().getClass();
      emptyList.getClass();
      networkFields[3] = new FieldDef();
      floatCompanion.getType().getClass();
      emptyList.getClass();
      networkFields[4] = new FieldDef();
      DateTime.Companion.getType().getClass();
      emptyList.getClass();
      networkFields[5] = new FieldDef();
      __network = CollectionUtils.listOf(networkFields);
      NetworkMetrics.Companion.getType().getClass();
      // __network nests under the single metrics field, so it has to be assigned before this
      // check.
      __network.getClass();
      emptyList.getClass();
      __metrics = CollectionUtils.singletonList(new FieldDef());
      Metrics.Companion.getType().getClass();
      emptyList.getClass();
      __root = CollectionUtils.singletonList(new FieldDef());
   }
}
