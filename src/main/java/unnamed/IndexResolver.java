/*
 * Maps an object to an integer index; IndexOwner answers by list position.
 */
package unnamed;

public interface IndexResolver {
    int indexOfItem(Object input);
}
