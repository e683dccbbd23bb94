/*
 * Same shape as the detection encoder: a shared ObjectEncoder whose encode throws on every input,
 * null or not, plus a static block that builds field descriptors.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextDetectionOptionsEncoder implements ObjectEncoder {
    public static final TextDetectionOptionsEncoder INSTANCE = new TextDetectionOptionsEncoder();

    @Override
    public final void encode(Object input, Object output) {
        if (input == null) {
            ObjectEncoderContext context = (ObjectEncoderContext)output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // One addField call tagged 1 adds "textDetectionOptions" to a builder named "errorCode",
        // and finishField closes the chain with tag 2.
        DescriptorChain.finishField(2, DescriptorChain.addField(1, FieldDescriptor.builder("errorCode"), "textDetectionOptions"));
    }
}
