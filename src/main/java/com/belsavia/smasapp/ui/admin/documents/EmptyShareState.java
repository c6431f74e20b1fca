/*
 * ScreenState singleton with no fields; the private constructor leaves INSTANCE as the only
 * object, so identity checks suffice.
 */
package com.belsavia.smasapp.ui.admin.documents;

public final class EmptyShareState extends ScreenState {
    public static final int $stable = 0;
    public static final EmptyShareState INSTANCE = new EmptyShareState();

    private EmptyShareState() {
        super(null);
    }
}
