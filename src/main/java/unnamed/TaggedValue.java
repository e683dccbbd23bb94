/*
 * Immutable pair of an int tag and an untyped value; the value reference is stored as given.
 */
package unnamed;

public class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
