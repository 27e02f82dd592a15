/*
 * Emitter contract that adds non-suspending tryEmit and reset to the continuation-taking emit.
 */
package unnamed;

public interface SharedEmitter extends e36, qa2 {
    @Override
    Object emit(Object object, m51 continuation);

    boolean tryEmit(Object object);

    void reset();
}
