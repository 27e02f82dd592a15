/*
 * Builds, once at class load, the compiled selection set for the CPU telemetry query. The nesting
 * is info, then cpu, then packages. Under packages it selects temp and power as non-null lists of
 * non-null floats, and totalPower as a single non-null float. Inner lists are built first because
 * each outer field takes a finished list through selections.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.CpuPackages;
import com.solvonix.nzb360.type.GraphQLFloat;
import com.solvonix.nzb360.type.Info;
import com.solvonix.nzb360.type.InfoCpu;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledField;

public final class CpuTelemetryInfoQuerySelections {
  public static final int $stable = 0;

  public static final CpuTelemetryInfoQuerySelections INSTANCE = new CpuTelemetryInfoQuerySelections();

  private static final List<CompiledField> __packages;

  private static final List<CompiledField> __cpu;

  private static final List<CompiledField> __info;

  public static final List<CompiledField> __root;

  static {
    GraphQLFloat.Companion companion = GraphQLFloat.Companion;
    companion.getType().getClass();
    EmptyList emptyList = EmptyList.INSTANCE;
    // Three package fields: temp and power are lists typed [Float!]!, while totalPower is a single
    // value.
    CompiledField[] packageFields = new CompiledField[3];
    emptyList.getClass();
    // Neither the list nor its entries may be null, so an empty list is the only way to report no
    // readings.
    packageFields[0] = new CompiledField.Builder("temp", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLFloat.Companion.getType())))).build();
    companion.getType().getClass();
    emptyList.getClass();
    packageFields[1] = new CompiledField.Builder("power", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLFloat.Companion.getType())))).build();
    companion.getType().getClass();
    emptyList.getClass();
    packageFields[2] = new CompiledField.Builder("totalPower", new CompiledNotNullType(GraphQLFloat.Companion.getType())).build();
    __packages = CollectionUtils.listOf(packageFields);
    CpuPackages.Companion.getType().getClass();
    __packages.getClass();
    emptyList.getClass();
    // The packages field is non-null and selects the three fields in __packages.
    __cpu = CollectionUtils.singletonList(new CompiledField.Builder("packages", new CompiledNotNullType(CpuPackages.Companion.getType())).selections(__packages).build());
    InfoCpu.Companion.getType().getClass();
    emptyList.getClass();
    __info = CollectionUtils.singletonList(new CompiledField.Builder("cpu", new CompiledNotNullType(InfoCpu.Companion.getType())).selections(__cpu).build());
    Info.Companion.getType().getClass();
    emptyList.getClass();
    // The root selects the non-null info field, wrapping the cpu and packages selections.
    __root = CollectionUtils.singletonList(new CompiledField.Builder("info", new CompiledNotNullType(Info.Companion.getType())).selections(__info).build());
  }

  private CpuTelemetryInfoQuerySelections() {
  }

  public final List<CompiledField> get__root() {
    return __root;
  }
}
