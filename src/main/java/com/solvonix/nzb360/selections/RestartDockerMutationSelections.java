/*
 * Describes, as Apollo compiled selections, a mutation that selects docker and then restart, with
 * restart's id argument bound to the variable restartId. From the returned container it selects
 * only id. The static block builds the id selection, then the argument list and restart field,
 * then the single root docker field. get__root() on INSTANCE returns the finished tree.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.DockerContainer;
import com.solvonix.nzb360.type.DockerMutations;
import com.solvonix.nzb360.type.PrefixedID;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledArgument;

public final class RestartDockerMutationSelections {
   public static final int $stable = 0;
   public static final RestartDockerMutationSelections INSTANCE = new RestartDockerMutationSelections();
   private static final List<CompiledSelection> __restart;
   private static final List<CompiledSelection> __docker;
   public static final List<CompiledSelection> __root;

   private RestartDockerMutationSelections() {
   }

   /**
    * Returns the root list built once during class initialization.
    */
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      PrefixedID.Companion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      emptyList.getClass();
      // Only the container's required id is read back from the restart result.
      __restart = CollectionUtils.singletonList(new CompiledField.Builder("id", new CompiledNotNullType(PrefixedID.Companion.getType())).build());
      DockerContainer.Companion.getType().getClass();
      DockerMutations.Companion dockerMutationsCompanion = DockerMutations.Companion;
      dockerMutationsCompanion.get__restart_id().getClass();
      // The argument definition is DockerMutations' restart id; its value is the operation
      // variable restartId, so that variable name must match this string.
      List<CompiledArgument> restartArguments = CollectionUtils.singletonList(new CompiledArgument.Builder(DockerMutations.Companion.get__restart_id()).value(new CompiledVariable("restartId")).build());
      emptyList.getClass();
      // restart returns a non-null DockerContainer read with __restart.
      __docker = CollectionUtils.singletonList(new CompiledField.Builder("restart", new CompiledNotNullType(DockerContainer.Companion.getType())).arguments(restartArguments).selections(__restart).build());
      dockerMutationsCompanion.getType().getClass();
      emptyList.getClass();
      // Root field docker here uses the DockerMutations type, not the query-side Docker type.
      __root = CollectionUtils.singletonList(new CompiledField.Builder("docker", new CompiledNotNullType(DockerMutations.Companion.getType())).selections(__docker).build());
   }
}
