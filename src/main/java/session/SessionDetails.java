/*
 * An immutable value holding one session ID. Equality and hash use only that ID, so two instances
 * with the same string are interchangeable as map keys.
 */
package session;

import app.reporting.encoders.Preconditions;

public final class SessionDetails
{
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // The ID is checked here, and hashCode below calls it directly.
        Preconditions.checkParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        return Preconditions.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    public int hashCode() {
        return this.sessionId.hashCode();
    }

    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
