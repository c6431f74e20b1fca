/*
 * Keeps one app-wide pending report Pair in Compose snapshot state, so code that reads getPending
 * during composition is recomposed when setPending stores a different value.
 */
package com.belsavia.smasapp.ui.admin.reports;

public final class PendingReportHolder {
    public static final int $stable = 0;
    public static final PendingReportHolder INSTANCE = new PendingReportHolder();
    /**
     * Starts as null, so getPending returns null until setPending runs; with structural equality,
     * storing an equal Pair is not a change.
     */
    private static final androidx.compose.runtime.MutableState pendingDelegate$delegate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    private PendingReportHolder() {
    }

    //Pending Report
    public static kotlin.Pair getPending() {
        return (kotlin.Pair) pendingDelegate$delegate.getValue();
    }

    public static void setPending(kotlin.Pair pair) {
        pendingDelegate$delegate.setValue(pair);
    }
}
