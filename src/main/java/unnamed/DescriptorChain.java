/*
 * Helpers that attach a protobuf tag to Firebase encoder field descriptors, and chain from one
 * field's builder to the next.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public class DescriptorChain {
    /**
     * Gives builder the protobuf tag, builds it and starts the builder of the next field.
     */
    public static FieldDescriptor.Builder addField(int tag, FieldDescriptor.Builder builder, String nextName) {
        // The finished descriptor is dropped here; callers that need it must call finishField
        // themselves.
        finishField(tag, builder);
        return FieldDescriptor.builder(nextName);
    }

    public static FieldDescriptor finishField(int tag, FieldDescriptor.Builder builder) {
        // The AtProtobuf property carries the tag that the protobuf encoder uses as the field
        // number, so tag 3 writes the field as field 3.
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }
}
