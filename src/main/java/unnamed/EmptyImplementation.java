/*
 * Implements n36 and declares no members of its own.
 */
package unnamed;

public final class EmptyImplementation implements n36
{
}
