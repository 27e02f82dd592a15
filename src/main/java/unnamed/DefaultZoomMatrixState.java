/*
 * Adds no members, giving an instantiable ZoomMatrixState with only inherited behavior.
 */
package unnamed;

public final class DefaultZoomMatrixState extends ZoomMatrixState {}
