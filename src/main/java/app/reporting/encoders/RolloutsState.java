/*
 * Immutable value that wraps the list of rollout assignments, with equality and hashing delegated
 * to that list; AssignmentsEncoder writes the list out.
 */
package app.reporting.encoders;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {

    public final List rolloutAssignments;

    public RolloutsState(List list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsStateBase) {
            return this.rolloutAssignments.equals(((RolloutsState) obj).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An empty list has hashCode 1, which gives 1000003 ^ 1 = 1000002; equal lists give equal
        // hashes, which keeps hashCode consistent with equals.
        return 1000003 ^ this.rolloutAssignments.hashCode();
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }
}
