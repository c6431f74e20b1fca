/*
 * Process-wide Compose snapshot state for the tools screens, kept in five static MutableState
 * holders behind static getters and setters. Two holders are boolean flags, open and startOnMine,
 * which start false. The other three hold strings (pendingLink, startKey and linkMessage), which
 * start null and may be set back to null. Composables that read a getter subscribe to that holder,
 * so a setter call from anywhere in the app causes those readers to recompose.
 */
package com.belsavia.smasapp.ui.tools;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ToolsState {
    public static final int $stable = 0;
    public static final ToolsState INSTANCE = new ToolsState();
    private static final MutableState linkMessageState;
    private static final MutableState openState;
    private static final MutableState pendingLinkState;
    private static final MutableState startKeyState;
    private static final MutableState startOnMineState;

    static {
        // All five holders share structural equality, so writing a value equal to the current one
        // does not count as a change. For example, calling setOpen(true) twice triggers
        // recomposition only once.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        openState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        startOnMineState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        pendingLinkState = SnapshotStateKt.mutableStateOf(null, policy);
        startKeyState = SnapshotStateKt.mutableStateOf(null, policy);
        linkMessageState = SnapshotStateKt.mutableStateOf(null, policy);
    }

    private ToolsState() {
    }

    public static String getLinkMessage() {
        return (String) linkMessageState.getValue();
    }

    public static boolean getOpen() {
        // The holder starts as Boolean.FALSE and setOpen only ever stores a boxed primitive, so
        // this unboxing never meets null.
        return ((Boolean) openState.getValue()).booleanValue();
    }

    public static String getPendingLink() {
        return (String) pendingLinkState.getValue();
    }

    public static String getStartKey() {
        return (String) startKeyState.getValue();
    }

    public static boolean getStartOnMine() {
        return ((Boolean) startOnMineState.getValue()).booleanValue();
    }

    public static void setLinkMessage(String linkMessage) {
        linkMessageState.setValue(linkMessage);
    }

    /**
     * The boolean is boxed to Boolean here; startOnMine is stored the same way, which keeps
     * getStartOnMine's unboxing free of null.
     */
    public static void setOpen(boolean open) {
        openState.setValue(open);
    }

    public static void setPendingLink(String pendingLink) {
        pendingLinkState.setValue(pendingLink);
    }

    public static void setStartKey(String startKey) {
        startKeyState.setValue(startKey);
    }

    public static void setStartOnMine(boolean startOnMine) {
        startOnMineState.setValue(startOnMine);
    }
}
