package com.belsavia.smasapp.ui.admin;

/**
 * Lets one run go at a time and merges every request made during it into at most one follow-up
 * run. All methods are synchronized on the instance.
 */
public final class RunGuard {
    public static final int $stable = 8;
    private boolean pending;
    private boolean pendingShowLoading;
    private boolean running;

    public final synchronized void reset() {
        this.running = false;
        this.pending = false;
        this.pendingShowLoading = false;
    }

    // Starts a run if none is active; otherwise queues one more run and returns false.
    public final synchronized boolean tryStart(boolean showLoading) {
        if (!this.running) {
            this.running = true;
            return true;
        }
        this.pending = true;
        // Several blocked requests merge into one; the follow-up shows loading if any of them
        // asked for it.
        this.pendingShowLoading = this.pendingShowLoading || showLoading;
        return false;
    }

    // Returns the queued run's loading flag, or null (and stops running) when nothing is queued.
    public final synchronized Boolean drainPending() {
        if (!this.pending) {
            // Clearing running only when nothing is queued leaves no gap in which a second caller
            // could start alongside the follow-up.
            this.running = false;
            return null;
        }
        this.pending = false;
        boolean showLoading = this.pendingShowLoading;
        this.pendingShowLoading = false;
        return Boolean.valueOf(showLoading);
    }
}
