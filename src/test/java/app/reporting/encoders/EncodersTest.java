/*
 * Checks that the reporting encoders write their models as typed fields into an
 * ObjectEncoderContext, in a fixed order and through the right overload for each field.
 * RecordingContext logs every add call as "type name=value", so one list shows both the order of
 * the fields and the overload each encoder chose.
 */
package app.reporting.encoders;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import org.junit.Test;

public class EncodersTest {

    /** The context the encoding library hands in: here it records each field as "type name=value". */
    private static final class RecordingContext implements ObjectEncoderContext {
        final List<String> fields = new ArrayList<>();

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, Object value) {
            // Returning this keeps the fluent form of add, so calls on the context can be chained.
            fields.add("object " + field.name + "=" + value);
            return this;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, int value) {
            fields.add("int " + field.name + "=" + value);
            return this;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, boolean value) {
            fields.add("boolean " + field.name + "=" + value);
            return this;
        }
    }

    @Test
    public void operatingSystemIsWrittenAsFourTypedFieldsInOrder() throws Exception {
        RecordingContext context = new RecordingContext();
        OperatingSystemEncoder.INSTANCE.encode(new OperatingSystem(3, "15", "AP3A", false), context);

        // platform goes through the int overload and jailbroken through the boolean one, while
        // version and buildVersion go through the object one, so the list checks types as well as
        // values.
        assertEquals(Arrays.asList("int platform=3", "object version=15", "object buildVersion=AP3A", "boolean jailbroken=false"), context.fields);
    }

    @Test
    public void rolloutsAndIdentifierAreWrittenAsSingleFields() throws Exception {
        RecordingContext context = new RecordingContext();
        // Both encoders write into one context, so the list has assignments before identifier in
        // call order, and the list value prints through its toString as [a, b].
        AssignmentsEncoder.INSTANCE.encode(new RolloutsState(Arrays.asList("a", "b")), context);
        IdentifierEncoder.INSTANCE.encode(new IdentifierModelBase("install-1"), context);

        assertEquals(Arrays.asList("object assignments=[a, b]", "object identifier=install-1"), context.fields);
    }

    @Test(expected = ClassCastException.class)
    public void anEncoderRefusesAnotherModel() throws Exception {
        // The encoder treats its input as its own model, so passing a RolloutsState must fail with
        // ClassCastException.
        OperatingSystemEncoder.INSTANCE.encode(new RolloutsState(new ArrayList()), new RecordingContext());
    }
}
