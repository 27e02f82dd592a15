/*
 * Declares apply, mapping one Object to another, and re-declares Object's equals.
 */
package unnamed;

public interface ObjectFunction
{
    Object apply(final Object input);
    
    @Override
    boolean equals(final Object other);
}
