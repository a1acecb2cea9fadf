/*
 * Writes an IdentifierModel to an ObjectEncoderContext as a single field named identifier, through
 * the shared INSTANCE.
 */
package app.reporting.encoders;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class IdentifierEncoder implements ObjectEncoder {

    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

    public static final FieldDescriptor identifierField = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        IdentifierModel identifierModel = (IdentifierModel) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Both casts are applied, so the object must be an IdentifierModel that is also an
        // IdentifierModelBase.
        String identifier = ((IdentifierModelBase) identifierModel).identifier;
        context.add(identifierField, identifier);
    }
}
