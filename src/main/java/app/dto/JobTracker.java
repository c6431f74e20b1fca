/*
 * Mutable holder for a job reference and an identity string. Both start as null until their
 * setters are called.
 */
package app.dto;

public final class JobTracker {
    public static final int $stable = 8;
    private N6.i0_2 job;
    private String identity;

    public final N6.i0_2 getJob() {
        return this.job;
    }

    public final void setJob(N6.y0_2 job) {
        this.job = job;
    }

    public final String getIdentity() {
        return this.identity;
    }

    public final void setIdentity(String str) {
        this.identity = str;
    }

    /**
     * Returns false while no job has been set. Otherwise the result is whatever job.b() returns.
     */
    public final boolean isRunning() {
        N6.i0_2 job = this.job;
        return job != null && job.b();
    }
}
