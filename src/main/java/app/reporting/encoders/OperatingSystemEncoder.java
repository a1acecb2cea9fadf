/*
 * Serializes an OperatingSystem into an ObjectEncoderContext as four named fields, platform,
 * version, buildVersion and jailbroken, in that order, through the shared INSTANCE and the static
 * FieldDescriptors.
 */
package app.reporting.encoders;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class OperatingSystemEncoder implements ObjectEncoder {

    public static final OperatingSystemEncoder INSTANCE = new OperatingSystemEncoder();

    public static final FieldDescriptor platformField = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionField = FieldDescriptor.of("version");
    public static final FieldDescriptor buildVersionField = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor jailbrokenField = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        OperatingSystemBase operatingSystem = (OperatingSystemBase) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Every field is read through a cast to OperatingSystem, so the object must be that
        // subtype.
        context.add(platformField, ((OperatingSystem) operatingSystem).platform);
        String version = ((OperatingSystem) operatingSystem).version;
        context.add(versionField, version);
        context.add(buildVersionField, ((OperatingSystem) operatingSystem).buildVersion);
        context.add(jailbrokenField, ((OperatingSystem) operatingSystem).jailbroken);
    }
}
