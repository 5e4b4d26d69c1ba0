/*
 * Opens a socket to the given URL on a background thread and wires the resulting streams into the
 * shared NetClient. A watcher thread starts before the blocking open. Separate write and read
 * threads then start, and a first message is queued. The client's listener is told either
 * onConnected or, after close(), onConnectFailed.
 */
package taldanex;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class NetworkTask
  implements Runnable
{
  private final String url;
  final NetClient client;
  /**
   * Fixed by initState: entry 0 sets connecting and active true, entry 1 is the byte sent first,
   * entry 2 clears connecting.
   */
  private static int[] state;

  static
  {
    initState();
  }
  
  NetworkTask(NetClient client, String url) {
    this.client = client;
    this.url = url;
  }
  
  public final void run() {
    
    try
    {
      // watch the connection attempt while the socket is being opened
      NetClient.setWatchThread(client, new Thread(new ConnectionWatcher(this)));
      NetClient.getWatchThread(client).start();
      // Recorded before the blocking open so the already-running watcher can time the attempt.
      client.connectStartTime = System.currentTimeMillis();
      client.connecting = (state[0] != 0);
      client.active = (state[0] != 0);
      client.socket = (SocketConnection)Connector.open(url);
      client.out = client.socket.openDataOutputStream();
      client.in = client.socket.openDataInputStream();
      NetClient.setReadThread(client, new Thread(NetClient.getReadLoop(client)));
      NetClient.setWriteThread(client, new Thread(NetClient.getWriteLoop(client)));
      // The writer starts before the reader, so the queued first message has a consumer.
      NetClient.getWriteThread(client).start();
      NetClient.getReadThread(client).start();
      NetClient.setLastActiveTime(client, System.currentTimeMillis());
      NetClient.queueMessage(client, new ByteCodec((byte)state[1]));
      // Cleared only after the streams, threads and first message are all in place.
      client.connecting = (state[2] != 0);
      if (client.listener != null) {
        client.listener.onConnected();
      }
      return;
    }
    catch (Exception e)
    {
      // Any failure, including a bad URL or refused socket, closes the client before the listener
      // hears of it.
      client.close();
      if (client.listener != null) {
        client.listener.onConnectFailed();
      }
      return;
    }
  }
  
  private static void initState() {
    state = new int[3];
    state[0] = 1;
    state[1] = -27;
    state[2] = 0;
  }
}
