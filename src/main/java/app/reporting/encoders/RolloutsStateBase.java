package app.reporting.encoders;

/**
 * The rollouts state a report carries; RolloutsState holds its assignments.
 */
public abstract class RolloutsStateBase {
}
