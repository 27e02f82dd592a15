/*
 * Handles a stream timeout by cancelling that stream and, under the owning connection's lock,
 * starting a new ping only when every earlier ping has been answered. throwIfTimedOut turns an
 * expired watchdog into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;

public final class Http2PingTimeout extends TimeoutWatchdog {
    public final Http2StreamHandle stream;

    public Http2PingTimeout(Http2StreamHandle stream) {
        this.stream = stream;
    }

    @Override // unnamed.TimeoutWatchdog
    public final void timedOut() {
        this.stream.closeWith(ErrorCode.CANCEL);
        Http2ConnectionHandle connection = this.stream.connection;
        synchronized (connection) {
            long pongsReceived = connection.pongsReceived;
            long pingsSent = connection.pingsSent;
            // An earlier ping is still unanswered, so don't send another one.
            if (pongsReceived < pingsSent) {
                return;
            }
            // Counting the ping inside the lock means a second timeout that arrives before the
            // pong sees pongsReceived < pingsSent and skips its own ping.
            connection.pingsSent = pingsSent + 1L;
            // Sets the pong deadline one second (1,000,000,000 ns) ahead.
            connection.pongDeadlineNanos = System.nanoTime() + 1000000000L;
        }
        // The task is queued with zero delay after the synchronized block ends, so the connection
        // lock is not held while scheduling.
        TaskScheduler.schedule(connection.taskQueue, connection.name + " ping", 0L, new ConnectionTask(connection, (byte) 7), 6);
    }

    public final void throwIfTimedOut() {
        try {
            // The SocketTimeoutException is itself caught below and rethrown unchanged.
            if (exit()) {
                throw new SocketTimeoutException("timeout");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
