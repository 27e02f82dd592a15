package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.DockerContainer;
import com.solvonix.nzb360.type.DockerMutations;
import com.solvonix.nzb360.type.PrefixedID;

import java.util.List;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

/**
 * Singleton for update-container mutation selections; the static block runs once under the JVM's
 * class-initialization lock, so every list is set before get__root is reachable.
 */
public final class UpdateContainerMutationSelections {

    public static final int $stable = 0;
    public static final UpdateContainerMutationSelections INSTANCE = new UpdateContainerMutationSelections();
    private static final List<CompiledField> __docker;
    private static final List<CompiledField> __root;
    private static final List<CompiledField> __updateContainer;

    static {
        PrefixedID.Companion companion = PrefixedID.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        List listOf = CollectionsKt.listOf(new CompiledField());
        __updateContainer = listOf;
        DockerContainer.Companion companion2 = DockerContainer.Companion;
        companion2.getType();
        DockerMutations.Companion companion3 = DockerMutations.Companion;
        // Reads get__updateContainer_id before __docker is built, the one step this block adds
        // over the update-all variant.
        companion3.get__updateContainer_id();
        CollectionsKt.listOf(new CompiledArgument((byte) 3));
        List listOf2 = CollectionsKt.listOf(new CompiledField());
        __docker = listOf2;
        companion3.getType();
        __root = CollectionsKt.listOf(new CompiledField());
    }

    private UpdateContainerMutationSelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
