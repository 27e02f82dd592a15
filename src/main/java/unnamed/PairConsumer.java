/*
 * Callback interface that receives two PairedValue arguments in one accept call.
 */
package unnamed;

public interface PairConsumer {
    void accept(PairedValue first, PairedValue second);
}
