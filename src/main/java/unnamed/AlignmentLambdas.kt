package unnamed

/** The same alignment lambdas as AlignmentLambda (kind 5: centred), under the other name R8 kept. */
class AlignmentLambdas(kind: Byte) : AlignmentLambda(kind)
