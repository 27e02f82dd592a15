/*
 * Describes, as Apollo compiled selections, a mutation that selects vm and then reboot. reboot's
 * id argument is bound to the operation variable rebootId. The static block builds the argument
 * list and the reboot field first, then wraps it in the single root vm field. get__root() on
 * INSTANCE returns it.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.GraphQLBoolean;
import com.solvonix.nzb360.type.VmMutations;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledArgument;

public final class RebootVMMutationSelections {
   public static final int $stable = 0;
   public static final RebootVMMutationSelections INSTANCE = new RebootVMMutationSelections();
   private static final List<CompiledSelection> __vm;
   public static final List<CompiledSelection> __root;

   private RebootVMMutationSelections() {
   }

   /**
    * Returns the root list built once in the static block.
    */
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      GraphQLBoolean.Companion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      VmMutations.Companion vmMutationsCompanion = VmMutations.Companion;
      vmMutationsCompanion.get__reboot_id().getClass();
      // The id argument definition comes from VmMutations; its value is the operation variable
      // rebootId, supplied at execution time. The string has to match that variable's name.
      List<CompiledArgument> rebootArguments = CollectionUtils.singletonList(new CompiledArgument.Builder(VmMutations.Companion.get__reboot_id()).value(new CompiledVariable("rebootId")).build());
      emptyList.getClass();
      // reboot returns a required Boolean scalar, so it has arguments but no sub-selections.
      __vm = CollectionUtils.singletonList(new CompiledField.Builder("reboot", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).arguments(rebootArguments).build());
      vmMutationsCompanion.getType().getClass();
      emptyList.getClass();
      // Root field vm is non-null and contains only the reboot call.
      __root = CollectionUtils.singletonList(new CompiledField.Builder("vm", new CompiledNotNullType(VmMutations.Companion.getType())).selections(__vm).build());
   }
}
