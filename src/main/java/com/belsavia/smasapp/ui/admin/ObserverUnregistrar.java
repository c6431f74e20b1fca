/*
 * On a, takes h() from the stored owner and calls c on it with the stored observer; h() is read
 * when a runs, not at construction.
 */
package com.belsavia.smasapp.ui.admin;

public final class ObserverUnregistrar implements R.D_2 {
    final androidx.lifecycle.t_2 $lifecycleOwner;
    final androidx.lifecycle.r_2 $observer;

    public ObserverUnregistrar(androidx.lifecycle.t_2 lifecycleOwner, androidx.lifecycle.r_2 observer) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$observer = observer;
    }

    @Override
    public final void a() {
        this.$lifecycleOwner.h().c(this.$observer);
    }
}
