/*
 * Shared Callback whose invoke does nothing; use INSTANCE, since the private constructor allows no
 * other instance.
 */
package com.belsavia.smasapp.ui.admin;

public final class NoOpCallback4 implements Callback {
    public static final int $stable = 0;
    public static final NoOpCallback4 INSTANCE = new NoOpCallback4();

    private NoOpCallback4() {
    }

    @Override
    public final void invoke() {
    }
}
