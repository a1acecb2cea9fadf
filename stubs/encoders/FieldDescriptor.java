/*
 * Stand-in for Firebase's encoders API (not served here): the name of one field an encoder writes.
 */
package encoders;

public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FieldDescriptor && ((FieldDescriptor) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
