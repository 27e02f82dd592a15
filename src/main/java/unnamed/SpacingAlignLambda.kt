package unnamed

/** AlignmentLambda (the start alignment of a spaced arrangement) under the name the add-service sheet uses. */
class SpacingAlignLambda(kind: Byte) : AlignmentLambda(kind)
