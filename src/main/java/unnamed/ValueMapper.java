/*
 * Maps any object to an ExecutingFuture. It has one abstract method, so lambdas fit.
 */
package unnamed;

public interface ValueMapper {
    ExecutingFuture apply(Object obj);
}
