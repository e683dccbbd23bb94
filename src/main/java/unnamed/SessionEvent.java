/*
 * Empty event type; its instances carry no data.
 */
package unnamed;

public class SessionEvent {
}
