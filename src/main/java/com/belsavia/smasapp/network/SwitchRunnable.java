/*
 * Runnable that acts on a NotificationSocketClient according to the mode it was built with.
 */
package com.belsavia.smasapp.network;

public final class SwitchRunnable implements Runnable {
    public final int mode;
    public final NotificationSocketClient target;

    public SwitchRunnable(NotificationSocketClient client, int mode) {
        this.mode = mode;
        this.target = client;
    }

    @Override
    public final void run() {
        // Mode 0 schedules a delayed reconnect. Every other value, including negatives, cancels
        // the socket.
        switch (this.mode) {
            case 0:
                NotificationSocketClient.reconnectAfterDelay(this.target);
                return;
            default:
                NotificationSocketClient.cancelSocket(this.target);
                return;
        }
    }
}
