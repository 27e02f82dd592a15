package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.GraphQLBoolean;
import com.solvonix.nzb360.type.VmMutations;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledArgument;

/**
 * Selections for the VM reboot mutation: a single boolean result under vm, which sits under the
 * root.
 */
public final class RebootVMMutationSelections {
   public static final int $stable = 0;
   public static final RebootVMMutationSelections INSTANCE = new RebootVMMutationSelections();
   private static final List<CompiledSelection> __vm;
   private static final List<CompiledSelection> __root;

   private RebootVMMutationSelections() {
   }

   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      GraphQLBoolean.Companion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      VmMutations.Companion vmMutationsCompanion = VmMutations.Companion;
      // The reboot field takes the id argument defined on VmMutations.
      vmMutationsCompanion.get__reboot_id().getClass();
      CollectionUtils.singletonList(new CompiledArgument((byte) 3));
      emptyList.getClass();
      __vm = CollectionUtils.singletonList(new CompiledSelection());
      vmMutationsCompanion.getType().getClass();
      emptyList.getClass();
      __root = CollectionUtils.singletonList(new CompiledSelection());
   }
}
