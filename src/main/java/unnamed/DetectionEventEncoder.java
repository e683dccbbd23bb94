/*
 * Declares a Firebase ObjectEncoder, shared through INSTANCE, whose encode never writes fields:
 * null input throws through throw null and any other input throws ClassCastException. A static
 * block builds field descriptors.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    @Override
    public final void encode(Object input, Object output) {
        if (input == null) {
            ObjectEncoderContext context = (ObjectEncoderContext)output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Starts from a builder named "errorCode" and passes it through addField calls tagged 1 to
        // 3 with "isColdCall", "imageInfo" and "detectorOptions", then finishField with 4.
        DescriptorChain.finishField(4, DescriptorChain.addField(3, DescriptorChain.addField(2, DescriptorChain.addField(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"), "detectorOptions"));
    }
}
