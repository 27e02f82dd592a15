/*
 * Describes, in Apollo's compiled-selection form, the field tree of a query that reads docker,
 * then containers, then each container's ports. For each container it selects id, state, status,
 * autoStart, labels, names, ports and networkSettings. For each port it selects ip, privatePort,
 * publicPort and type. The static initializer builds the lists from the inside out: ports, then
 * containers, then docker, then the single root field. That order is required because each outer
 * CompiledField takes a finished inner list through selections(). Callers read the result through
 * get__root() on INSTANCE or the public __root field; both give the same list, which has no
 * isUpdateAvailable field.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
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

public final class DockerInfoLegacyQuerySelections {
   public static final int $stable = 0;
   /**
    * Singleton holder whose private constructor does nothing, so all meaningful state is in the
    * static lists and is complete once class initialization finishes.
    */
   public static final DockerInfoLegacyQuerySelections INSTANCE = new DockerInfoLegacyQuerySelections();
   /**
    * Selections applied to every element of a container's ports list; assigned first because the
    * ports entry of containerFields attaches it.
    */
   private static final List<CompiledSelection> __ports;
   private static final List<CompiledSelection> __containers;
   private static final List<CompiledSelection> __docker;
   public static final List<CompiledSelection> __root;

   private DockerInfoLegacyQuerySelections() {
   }

   /**
    * Returns the root selection list built once in the static block, so every call yields the same
    * list object.
    */
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      GraphQLString.Companion stringCompanion = GraphQLString.Companion;
      // The getClass() result is discarded; the call only throws NullPointerException if the
      // companion's type is null, before any field is built.
      stringCompanion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      CompiledSelection[] portFields = new CompiledSelection[4];
      emptyList.getClass();
      // A field without a CompiledNotNullType wrapper, like ip, may be null in the response; among
      // the port fields only type is wrapped as non-null.
      portFields[0] = new CompiledField.Builder("ip", GraphQLString.Companion.getType()).build();
      Port.Companion portCompanion = Port.Companion;
      portCompanion.getType().getClass();
      emptyList.getClass();
      portFields[1] = new CompiledField.Builder("privatePort", Port.Companion.getType()).build();
      portCompanion.getType().getClass();
      emptyList.getClass();
      portFields[2] = new CompiledField.Builder("publicPort", Port.Companion.getType()).build();
      ContainerPortType.Companion.getType().getClass();
      emptyList.getClass();
      portFields[3] = new CompiledField.Builder("type", new CompiledNotNullType(ContainerPortType.Companion.getType())).build();
      // The array order sets the list order: ip, privatePort, publicPort, type.
      __ports = CollectionUtils.listOf(portFields);
      PrefixedID.Companion.getType().getClass();
      CompiledSelection[] containerFields = new CompiledSelection[8];
      emptyList.getClass();
      containerFields[0] = new CompiledField.Builder("id", new CompiledNotNullType(PrefixedID.Companion.getType())).build();
      ContainerState.Companion.getType().getClass();
      emptyList.getClass();
      containerFields[1] = new CompiledField.Builder("state", new CompiledNotNullType(ContainerState.Companion.getType())).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      containerFields[2] = new CompiledField.Builder("status", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
      GraphQLBoolean.Companion.getType().getClass();
      emptyList.getClass();
      containerFields[3] = new CompiledField.Builder("autoStart", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
      JSON.Companion jsonCompanion = JSON.Companion;
      jsonCompanion.getType().getClass();
      emptyList.getClass();
      containerFields[4] = new CompiledField.Builder("labels", JSON.Companion.getType()).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      // Wrappers read outside-in: NotNull(List(NotNull(String))) is GraphQL [String!]!, a required
      // list that may hold no null entries.
      containerFields[5] = new CompiledField.Builder("names", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build();
      ContainerPort.Companion.getType().getClass();
      __ports.getClass();
      emptyList.getClass();
      // ports is the only container field with its own sub-selections, which is why __ports has to
      // be built before the container array is filled.
      containerFields[6] = new CompiledField.Builder("ports", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ContainerPort.Companion.getType())))).selections(__ports).build();
      jsonCompanion.getType().getClass();
      emptyList.getClass();
      containerFields[7] = new CompiledField.Builder("networkSettings", JSON.Companion.getType()).build();
      __containers = CollectionUtils.listOf(containerFields);
      DockerContainer.Companion.getType().getClass();
      __containers.getClass();
      emptyList.getClass();
      // docker selects just containers, a non-null list of non-null DockerContainer objects, each
      // read with the eight fields in __containers.
      __docker = CollectionUtils.singletonList(new CompiledField.Builder("containers", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(DockerContainer.Companion.getType())))).selections(__containers).build());
      Docker.Companion.getType().getClass();
      emptyList.getClass();
      // The root docker field is non-null, takes no arguments and nests the containers selection.
      __root = CollectionUtils.singletonList(new CompiledField.Builder("docker", new CompiledNotNullType(Docker.Companion.getType())).selections(__docker).build());
   }
}
