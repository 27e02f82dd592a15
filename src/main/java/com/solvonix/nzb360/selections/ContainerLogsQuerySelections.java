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
import unnamed.ImageLoadingHelper;
import unnamed.ResponseField;

/**
 * Static selection tree for container logs. __root wraps __docker, which wraps __logs; the second
 * field of __logs nests __lines.
 */
public final class ContainerLogsQuerySelections {
  public static final int $stable = 0;

  public static final ContainerLogsQuerySelections INSTANCE = new ContainerLogsQuerySelections();

  private static final List<ResponseField> __lines;

  private static final List<ResponseField> __logs;

  private static final List<ResponseField> __docker;

  private static final List<ResponseField> __root;

  static {
    DateTime.Companion.getType().getClass();
    EmptyList emptyList = EmptyList.INSTANCE;
    // Line entries check a DateTime type, then a String type, in that order.
    ResponseField[] lineFields = new ResponseField[2];
    emptyList.getClass();
    lineFields[0] = new ResponseField();
    GraphQLString.Companion.getType().getClass();
    emptyList.getClass();
    lineFields[1] = new ResponseField();
    __lines = CollectionUtils.listOf(lineFields);
    PrefixedID.Companion.getType().getClass();
    ResponseField[] logFields = new ResponseField[2];
    emptyList.getClass();
    logFields[0] = new ResponseField();
    DockerContainerLogLine.Companion.getType().getClass();
    // __lines must already be assigned, because the logs entry that nests it comes second in the
    // list.
    __lines.getClass();
    emptyList.getClass();
    logFields[1] = new ResponseField();
    __logs = CollectionUtils.listOf(logFields);
    DockerContainerLogs.Companion.getType().getClass();
    // One Docker companion reference serves both log-argument null checks and the type check for
    // the root field.
    Docker.Companion companion = Docker.Companion;
    companion.get__logs_id().getClass();
    ImageLoadingHelper[] logArguments = new ImageLoadingHelper[2];
    logArguments[0] = new ImageLoadingHelper((byte) 3);
    companion.get__logs_tail().getClass();
    logArguments[1] = new ImageLoadingHelper((byte) 3);
    CollectionUtils.listOf(logArguments).getClass();
    __logs.getClass();
    emptyList.getClass();
    __docker = CollectionUtils.singletonList(new ResponseField());
    companion.getType().getClass();
    emptyList.getClass();
    __root = CollectionUtils.singletonList(new ResponseField());
  }

  private ContainerLogsQuerySelections() {
  }

  public final List<ResponseField> get__root() {
    return __root;
  }
}
