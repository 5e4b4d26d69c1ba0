/*
 * Callbacks for the two ways a connection attempt can end.
 */
package taldanex;

/**
 * Told by NetworkTask (or ConnectionWatcher) how a connection attempt of NetClient ended.
 */
public interface ConnectionListener {
    void onConnected();

    void onConnectFailed();
}
