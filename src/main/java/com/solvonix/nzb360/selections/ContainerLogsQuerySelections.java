package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.DateTime;
import com.solvonix.nzb360.type.Docker;
import com.solvonix.nzb360.type.DockerContainerLogLine;
import com.solvonix.nzb360.type.DockerContainerLogs;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.PrefixedID;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;

/**
 * Static selection tree for container logs. __root wraps __docker, which wraps __logs; the second
 * field of __logs nests __lines.
 */
public final class ContainerLogsQuerySelections {
  public static final int $stable = 0;

  public static final ContainerLogsQuerySelections INSTANCE = new ContainerLogsQuerySelections();

  private static final List<CompiledField> __lines;

  private static final List<CompiledField> __logs;

  private static final List<CompiledField> __docker;

  private static final List<CompiledField> __root;

  static {
    DateTime.Companion.getType().getClass();
    EmptyList emptyList = EmptyList.INSTANCE;
    // Line entries check a DateTime type, then a String type, in that order.
    CompiledField[] lineFields = new CompiledField[2];
    emptyList.getClass();
    lineFields[0] = new CompiledField();
    GraphQLString.Companion.getType().getClass();
    emptyList.getClass();
    lineFields[1] = new CompiledField();
    __lines = CollectionUtils.listOf(lineFields);
    PrefixedID.Companion.getType().getClass();
    CompiledField[] logFields = new CompiledField[2];
    emptyList.getClass();
    logFields[0] = new CompiledField();
    DockerContainerLogLine.Companion.getType().getClass();
    // __lines must already be assigned, because the logs entry that nests it comes second in the
    // list.
    __lines.getClass();
    emptyList.getClass();
    logFields[1] = new CompiledField();
    __logs = CollectionUtils.listOf(logFields);
    DockerContainerLogs.Companion.getType().getClass();
    // One Docker companion reference serves both log-argument null checks and the type check for
    // the root field.
    Docker.Companion companion = Docker.Companion;
    companion.get__logs_id().getClass();
    CompiledArgument[] logArguments = new CompiledArgument[2];
    logArguments[0] = new CompiledArgument((byte) 3);
    companion.get__logs_tail().getClass();
    logArguments[1] = new CompiledArgument((byte) 3);
    CollectionUtils.listOf(logArguments).getClass();
    __logs.getClass();
    emptyList.getClass();
    __docker = CollectionUtils.singletonList(new CompiledField());
    companion.getType().getClass();
    emptyList.getClass();
    __root = CollectionUtils.singletonList(new CompiledField());
  }

  private ContainerLogsQuerySelections() {
  }

  public final List<CompiledField> get__root() {
    return __root;
  }
}
