/*
 * Another field-free ScreenState singleton; its private constructor makes INSTANCE the sole
 * object, so identity comparison works.
 */
package com.belsavia.smasapp.ui.admin.documents;

public final class ReadyShareState extends ScreenState {
    public static final int $stable = 0;
    public static final ReadyShareState INSTANCE = new ReadyShareState();

    private ReadyShareState() {
        super(null);
    }
}
