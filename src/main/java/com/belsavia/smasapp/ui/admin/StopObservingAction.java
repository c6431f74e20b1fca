/*
 * Each call to a, including repeated ones, forwards to c on the callback held since construction.
 */
package com.belsavia.smasapp.ui.admin;

public final class StopObservingAction implements R.D_2 {
    final D6.a_2 $stopObserving;

    public StopObservingAction(D6.a_2 stopObserving) {
        this.$stopObserving = stopObserving;
    }

    @Override
    public final void a() {
        this.$stopObserving.c();
    }
}
