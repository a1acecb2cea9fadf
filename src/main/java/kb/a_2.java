package kb;

/** A length of time (Kotlin's Duration under its shrunk name), held in nanoseconds. */
public final class a_2 {
    public final long nanos;

    public a_2(long nanos) {
        this.nanos = nanos;
    }

    public long inWholeSeconds() {
        return nanos / 1_000_000_000L;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof a_2 && ((a_2) obj).nanos == nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(nanos);
    }

    @Override
    public String toString() {
        return inWholeSeconds() + "s";
    }
}
