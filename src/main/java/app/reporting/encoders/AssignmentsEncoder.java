/*
 * Writes a RolloutsState to an ObjectEncoderContext as a single field named assignments, which
 * holds its rolloutAssignments list; INSTANCE is the shared encoder.
 */
package app.reporting.encoders;

import java.io.IOException;
import java.util.List;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class AssignmentsEncoder implements ObjectEncoder {

    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();

    public static final FieldDescriptor assignmentsField = FieldDescriptor.of("assignments");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        RolloutsStateBase rolloutsState = (RolloutsStateBase) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;

        // The cast requires a RolloutsState, so any other RolloutsStateBase subtype throws
        // ClassCastException.
        List list = ((RolloutsState) rolloutsState).rolloutAssignments;
        context.add(assignmentsField, list);
    }
}
