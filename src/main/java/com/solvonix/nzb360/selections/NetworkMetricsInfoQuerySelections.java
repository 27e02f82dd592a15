/*
 * Describes, as Apollo compiled selections, a query reading metrics and then a network list. Each
 * network entry selects name, operstate, rxSec, txSec, utilizationPercent and lastUpdated. The
 * static block builds the per-entry field list first, then the metrics level holding only network,
 * then the single root field. get__root() on INSTANCE exposes the result.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.DateTime;
import com.solvonix.nzb360.type.GraphQLFloat;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.Metrics;
import com.solvonix.nzb360.type.NetworkMetrics;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;

public final class NetworkMetricsInfoQuerySelections {
   public static final int $stable = 0;
   public static final NetworkMetricsInfoQuerySelections INSTANCE = new NetworkMetricsInfoQuerySelections();
   private static final List<CompiledSelection> __network;
   private static final List<CompiledSelection> __metrics;
   public static final List<CompiledSelection> __root;

   private NetworkMetricsInfoQuerySelections() {
   }

   /**
    * Returns the root selection list fixed during class initialization.
    */
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      GraphQLString.Companion stringCompanion = GraphQLString.Companion;
      stringCompanion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      CompiledSelection[] networkFields = new CompiledSelection[6];
      emptyList.getClass();
      // name is a required string; operstate, built next, has no wrapper and may be null.
      networkFields[0] = new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      networkFields[1] = new CompiledField.Builder("operstate", GraphQLString.Companion.getType()).build();
      GraphQLFloat.Companion floatCompanion = GraphQLFloat.Companion;
      floatCompanion.getType().getClass();
      emptyList.getClass();
      // rxSec and txSec are required Float values, while utilizationPercent further down is
      // nullable.
      networkFields[2] = new CompiledField.Builder("rxSec", new CompiledNotNullType(GraphQLFloat.Companion.getType())).build();
      floatCompanion.getType().getClass();
      emptyList.getClass();
      networkFields[3] = new CompiledField.Builder("txSec", new CompiledNotNullType(GraphQLFloat.Companion.getType())).build();
      floatCompanion.getType().getClass();
      emptyList.getClass();
      networkFields[4] = new CompiledField.Builder("utilizationPercent", GraphQLFloat.Companion.getType()).build();
      DateTime.Companion.getType().getClass();
      emptyList.getClass();
      // lastUpdated is a required DateTime scalar.
      networkFields[5] = new CompiledField.Builder("lastUpdated", new CompiledNotNullType(DateTime.Companion.getType())).build();
      __network = CollectionUtils.listOf(networkFields);
      NetworkMetrics.Companion.getType().getClass();
      __network.getClass();
      emptyList.getClass();
      // network is typed [NetworkMetrics!]!: a required list with no null entries, each entry read
      // with the six fields above.
      __metrics = CollectionUtils.singletonList(new CompiledField.Builder("network", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NetworkMetrics.Companion.getType())))).selections(__network).build());
      Metrics.Companion.getType().getClass();
      emptyList.getClass();
      // Same root field name and type as MetricsInfoQuerySelections, but here metrics selects only
      // network.
      __root = CollectionUtils.singletonList(new CompiledField.Builder("metrics", new CompiledNotNullType(Metrics.Companion.getType())).selections(__metrics).build());
   }
}
