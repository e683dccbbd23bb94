/*
 * Answers only for its exact class: hasFactoryFor compares Class identity, so a subclass or
 * superclass of messageType gets false, and findFactory returns null for it.
 */
package unnamed;

/**
 * The factory for one message type.
 */
public class MessageLayout implements MessageFactorySource {
    public final Class messageType;

    public MessageLayout(Class messageType) {
        this.messageType = messageType;
    }

    @Override
    public MessageLayout findFactory(Class messageType) {
        // Returns this same object rather than a new factory, so callers can check the result by
        // identity.
        return hasFactoryFor(messageType) ? this : null;
    }

    @Override
    public boolean hasFactoryFor(Class messageType) {
        return this.messageType == messageType;
    }
}
