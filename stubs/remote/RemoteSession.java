package remote;

import android.os.RemoteException;

/**
 * Stand-in for a remote session client: its description names who publishes its configuration.
 */
public interface RemoteSession {
    String getDescription() throws RemoteException;
}
