/*
 * Stateless AdminEvent; the private constructor leaves INSTANCE as the only instance.
 */
package com.belsavia.smasapp.ui.admin;

public final class IdleEvent implements AdminEvent {
    public static final int $stable = 0;
    public static final IdleEvent INSTANCE = new IdleEvent();

    private IdleEvent() {
    }
}
