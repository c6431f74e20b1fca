/*
 * Singleton MediaItem whose private constructor passes null to the MediaItem constructor; INSTANCE
 * is the only object made here.
 */
package com.belsavia.smasapp.ui.common;

public final class IdleImageState extends MediaItem {

    public static final int $stable = 0;
    public static final IdleImageState INSTANCE = new IdleImageState();

    private IdleImageState() {
        super(null);
    }
}
