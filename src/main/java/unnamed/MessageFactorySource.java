/*
 * Looks up a message factory by message Class, with a yes or no probe alongside.
 */
package unnamed;

public interface MessageFactorySource {
    MessageLayout findFactory(Class messageType);

    boolean hasFactoryFor(Class messageType);
}
