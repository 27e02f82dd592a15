package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.ContainerPort;
import com.solvonix.nzb360.type.ContainerPortType;
import com.solvonix.nzb360.type.ContainerState;
import com.solvonix.nzb360.type.Docker;
import com.solvonix.nzb360.type.DockerContainer;
import com.solvonix.nzb360.type.GraphQLBoolean;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.JSON;
import com.solvonix.nzb360.type.Port;
import com.solvonix.nzb360.type.PrefixedID;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;

/**
 * Holds the field selections for the legacy Docker info query as static lists, built once when the
 * class initialises and shared through INSTANCE.
 */
public final class DockerInfoLegacyQuerySelections {
   public static final int $stable = 0;
   public static final DockerInfoLegacyQuerySelections INSTANCE = new DockerInfoLegacyQuerySelections();
   private static final List<CompiledSelection> __ports;
   private static final List<CompiledSelection> __containers;
   private static final List<CompiledSelection> __docker;
   private static final List<CompiledSelection> __root;

   private DockerInfoLegacyQuerySelections() {
   }

   /**
    * Every call returns the same list instance built in the static block below.
    */
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      GraphQLString.Companion stringCompanion = GraphQLString.Companion;
      // Each getClass() call throws NullPointerException on a null type or list, so a missing
      // piece fails class initialisation instead of leaving a half-built selection.
      stringCompanion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      // Four fields per port: one string, two of Port's type and one ContainerPortType.
      CompiledSelection[] portFields = new CompiledSelection[4];
      emptyList.getClass();
      portFields[0] = new CompiledSelection();
      Port.Companion portCompanion = Port.Companion;
      portCompanion.getType().getClass();
      emptyList.getClass();
      portFields[1] = new CompiledSelection();
      portCompanion.getType().getClass();
      emptyList.getClass();
      portFields[2] = new CompiledSelection();
      ContainerPortType.Companion.getType().getClass();
      emptyList.getClass();
      portFields[3] = new CompiledSelection();
      __ports = CollectionUtils.listOf(portFields);
      PrefixedID.Companion.getType().getClass();
      // Eight fields per container: an ID, a state, a string, a boolean, a JSON, a string, the
      // nested ports and a second JSON.
      CompiledSelection[] containerFields = new CompiledSelection[8];
      emptyList.getClass();
      containerFields[0] = new CompiledSelection();
      ContainerState.Companion.getType().getClass();
      emptyList.getClass();
      containerFields[1] = new CompiledSelection();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      containerFields[2] = new CompiledSelection();
      GraphQLBoolean.Companion.getType().getClass();
      emptyList.getClass();
      containerFields[3] = new CompiledSelection();
      JSON.Companion jsonCompanion = JSON.Companion;
      jsonCompanion.getType().getClass();
      emptyList.getClass();
      containerFields[4] = new CompiledSelection();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      containerFields[5] = new CompiledSelection();
      ContainerPort.Companion.getType().getClass();
      // Must stay after the __ports assignment, since reading a static final before it is assigned
      // does not compile.
      __ports.getClass();
      emptyList.getClass();
      containerFields[6] = new CompiledSelection();
      jsonCompanion.getType().getClass();
      emptyList.getClass();
      containerFields[7] = new CompiledSelection();
      __containers = CollectionUtils.listOf(containerFields);
      DockerContainer.Companion.getType().getClass();
      // The docker level wraps the finished container list, so this follows the __containers
      // assignment.
      __containers.getClass();
      emptyList.getClass();
      __docker = CollectionUtils.singletonList(new CompiledSelection());
      Docker.Companion.getType().getClass();
      emptyList.getClass();
      __root = CollectionUtils.singletonList(new CompiledSelection());
   }
}
