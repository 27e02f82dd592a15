/*
 * Builds, once at class load, the compiled selection set for the container log query. The nesting
 * is docker, then logs(id, tail), then containerId and lines, with each line selecting a non-null
 * timestamp and message. The id argument is bound to the variable "id", while tail is the literal
 * 150. Each list is built before the field that nests it, ending with __root.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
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

public final class ContainerLogsQuerySelections {
  public static final int $stable = 0;

  public static final ContainerLogsQuerySelections INSTANCE = new ContainerLogsQuerySelections();

  private static final List<CompiledField> __lines;

  private static final List<CompiledField> __logs;

  private static final List<CompiledField> __docker;

  public static final List<CompiledField> __root;

  static {
    DateTime.Companion.getType().getClass();
    EmptyList emptyList = EmptyList.INSTANCE;
    // Two line fields, timestamp then message, both non-null.
    CompiledField[] lineFields = new CompiledField[2];
    emptyList.getClass();
    lineFields[0] = new CompiledField.Builder("timestamp", new CompiledNotNullType(DateTime.Companion.getType())).build();
    GraphQLString.Companion.getType().getClass();
    emptyList.getClass();
    lineFields[1] = new CompiledField.Builder("message", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
    __lines = CollectionUtils.listOf(lineFields);
    PrefixedID.Companion.getType().getClass();
    CompiledField[] logFields = new CompiledField[2];
    emptyList.getClass();
    logFields[0] = new CompiledField.Builder("containerId", new CompiledNotNullType(PrefixedID.Companion.getType())).build();
    DockerContainerLogLine.Companion.getType().getClass();
    __lines.getClass();
    emptyList.getClass();
    // Lines are a non-null list of non-null log lines, [DockerContainerLogLine!]!, each selected
    // with __lines.
    logFields[1] = new CompiledField.Builder("lines", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(DockerContainerLogLine.Companion.getType())))).selections(__lines).build();
    __logs = CollectionUtils.listOf(logFields);
    DockerContainerLogs.Companion.getType().getClass();
    Docker.Companion companion = Docker.Companion;
    companion.get__logs_id().getClass();
    // Two arguments for logs; their definitions come from the Docker companion.
    CompiledArgument[] logArguments = new CompiledArgument[2];
    logArguments[0] = new CompiledArgument.Builder(Docker.Companion.get__logs_id()).value(new CompiledVariable("id")).build();
    companion.get__logs_tail().getClass();
    // A literal value rather than a variable, so callers cannot change the tail count per request;
    // changing it means changing this constant.
    logArguments[1] = new CompiledArgument.Builder(Docker.Companion.get__logs_tail()).value(150).build();
    List<CompiledArgument> logsArguments = CollectionUtils.listOf(logArguments);
    __logs.getClass();
    emptyList.getClass();
    // Attaches both arguments and the containerId and lines selection to the logs field under
    // docker.
    __docker = CollectionUtils.singletonList(new CompiledField.Builder("logs", new CompiledNotNullType(DockerContainerLogs.Companion.getType())).arguments(logsArguments).selections(__logs).build());
    companion.getType().getClass();
    emptyList.getClass();
    __root = CollectionUtils.singletonList(new CompiledField.Builder("docker", new CompiledNotNullType(Docker.Companion.getType())).selections(__docker).build());
  }

  private ContainerLogsQuerySelections() {
  }

  public final List<CompiledField> get__root() {
    return __root;
  }
}
