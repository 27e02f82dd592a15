package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.RefreshDockerDigestsMutation_ResponseAdapter
import com.solvonix.nzb360.selections.RefreshDockerDigestsMutationSelections
import com.solvonix.nzb360.type.Mutation
import unnamed.c53
import unnamed.l6
import unnamed.qa1
import unnamed.r6
import unnamed.rv0
import unnamed.sl4
import unnamed.xa4

/**
 * Refresh docker digests
 */
class RefreshDockerDigestsMutation : xa4<RefreshDockerDigestsMutation.Data> {
  fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: c53, customScalarAdapters: qa1,
      withDefaultValues: Boolean): Unit {
  }

  override fun adapter(): l6<Data> = ADAPTER

  fun rootField(): rv0 = ROOT_FIELD

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val refreshDockerDigests: Boolean,
  ) : sl4

  public companion object {
    public const val OPERATION_ID: String =
        "8f71000afdb9e738b0782e7f615e9b2150a5d5e2cf07be5f35157dd07b9fe676"

    public const val OPERATION_NAME: String = "RefreshDockerDigests"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RefreshDockerDigests { refreshDockerDigests }"

    public val ADAPTER: l6<Data> = r6.b(RefreshDockerDigestsMutation_ResponseAdapter.Data)

    public val ROOT_FIELD: rv0 = rv0(
      Mutation.type,
      emptyList(),
      RefreshDockerDigestsMutationSelections.__root,
    )
  }
}
