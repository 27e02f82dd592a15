/*
 * Describes, as Apollo compiled selections, a mutation consisting of one argument-free field,
 * refreshDockerDigests, returning a required Boolean. The static block builds that single field,
 * and get__root() on INSTANCE returns it.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.GraphQLBoolean;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;

public final class RefreshDockerDigestsMutationSelections {
   public static final int $stable = 0;
   public static final RefreshDockerDigestsMutationSelections INSTANCE = new RefreshDockerDigestsMutationSelections();
   public static final List<CompiledSelection> __root;

   private RefreshDockerDigestsMutationSelections() {
   }

   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      GraphQLBoolean.Companion.getType().getClass();
      EmptyList.INSTANCE.getClass();
      // A scalar field, so there is no selections() call; the root list holds exactly this one
      // entry.
      __root = CollectionUtils.singletonList(new CompiledField.Builder("refreshDockerDigests", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build());
   }
}
