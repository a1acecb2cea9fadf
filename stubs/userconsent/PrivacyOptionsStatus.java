package userconsent;

/**
 * Stand-in for the User Messaging Platform's PrivacyOptionsRequirementStatus.
 */
public enum PrivacyOptionsStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
