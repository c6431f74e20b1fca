package com.belsavia.smasapp.data.local;

import java.util.concurrent.ThreadFactory;

// Daemon threads for dashboard snapshot work, so they never keep the process alive.
public final class SnapshotThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread gets the same name, so thread dumps group all snapshot workers together.
        Thread thread = new Thread(runnable, "smas-dashboard-snapshot");
        // Must be set before the thread starts; a daemon thread cannot block JVM exit.
        thread.setDaemon(true);
        return thread;
    }
}
