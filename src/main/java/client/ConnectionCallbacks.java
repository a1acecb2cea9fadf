package client;

/**
 * Told when a service client connects, or loses its connection for a while.
 */
public interface ConnectionCallbacks {
    void onConnected();

    /**
     * cause is the reason code the client reports for the lost connection.
     */
    void onConnectionSuspended(int cause);
}
