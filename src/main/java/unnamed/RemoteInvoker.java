/*
 * Two-argument action that takes an input and a second object and returns nothing.
 */
package unnamed;

public interface RemoteInvoker {
    void accept(Object input, Object last);
}
