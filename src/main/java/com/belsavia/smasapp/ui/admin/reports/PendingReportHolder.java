package com.belsavia.smasapp.ui.admin.reports;

public final class PendingReportHolder {
    public static final int $stable = 0;
    public static final PendingReportHolder INSTANCE = new PendingReportHolder();
    /**
     * The holder starts as null, so getPending returns null until setPending is first called.
     */
    private static final R.Z_2 pendingDelegate$delegate = R.p_2.P(null, R.Q_2.A);

    private PendingReportHolder() {
    }

    //Pending Report
    public static p6.f_2 getPending() {
        return (p6.f_2) pendingDelegate$delegate.getValue();
    }

    /**
     * A set replaces the previous pair; passing null clears it.
     */
    public static void setPending(p6.f_2 pair) {
        pendingDelegate$delegate.setValue(pair);
    }
}
