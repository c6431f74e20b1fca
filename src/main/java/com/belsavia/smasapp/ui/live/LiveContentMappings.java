/*
 * Builds a one-time table from LiveContentState ordinals to 1-based case numbers; a slot left
 * unset keeps 0.
 */
package com.belsavia.smasapp.ui.live;

public abstract class LiveContentMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so any ordinal indexes it; with Idle to Unsupported in their
        // current order the table reads {1, 2, 3, 4, 5, 6}.
        int[] mapping = new int[LiveContentState.values().length];
        try {
            mapping[LiveContentState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LiveContentState.Ended.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LiveContentState.Pdf.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LiveContentState.Whiteboard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LiveContentState.Snapshot.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LiveContentState.Unsupported.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
