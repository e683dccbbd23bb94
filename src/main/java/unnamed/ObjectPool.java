/*
 * Records only a size fixed at construction; it stores no objects.
 */
package unnamed;

public class ObjectPool {
    public final int size;

    public ObjectPool(int size) {
        this.size = size;
    }
}
