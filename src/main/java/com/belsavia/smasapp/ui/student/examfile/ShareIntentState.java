/*
 * Holds two pieces of Compose snapshot state shared by all callers, a requested flag and an
 * incoming Uri; readers inside composition are notified when either changes.
 */
package com.belsavia.smasapp.ui.student.examfile;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ShareIntentState {

    public static final int $stable = 0;
    public static final ShareIntentState INSTANCE = new ShareIntentState();
    /**
     * Starts false; the structural policy skips notifying readers when the new value equals the
     * old.
     */
    private static final MutableState requestedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts null, so getIncoming returns null until setIncoming is called.
     */
    private static final MutableState incomingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private ShareIntentState() {
    }

    public static Uri getIncoming() {
        return (Uri) incomingState.getValue();
    }

    public static boolean isRequested() {
        return ((Boolean) requestedState.getValue()).booleanValue();
    }

    public static void setIncoming(Uri uri) {
        incomingState.setValue(uri);
    }

    public static void setRequested(boolean requested) {
        requestedState.setValue(Boolean.valueOf(requested));
    }
}
