package errors;

/**
 * Stand-in for Google Mobile Ads' AdError (not served here): an error code, its message and the
 * domain that raised it.
 */
public class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;

    public ErrorInfo(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
