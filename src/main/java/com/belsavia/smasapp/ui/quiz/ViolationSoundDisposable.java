/*
 * Keeps the handler, sound runnable, lifecycle owner and observer passed at construction and
 * releases them in a(), callback first.
 */
package com.belsavia.smasapp.ui.quiz;

import android.os.Handler;

/**
 * On dispose, cancels the pending violation sound and removes the
 * lifecycle observer.
 */
public final class ViolationSoundDisposable implements R.D_2 {
    final Handler violationSoundHandler;
    final Runnable playViolationSound;
    final androidx.lifecycle.t_2 lifecycleOwner;
    final androidx.lifecycle.r_2 observer;

    public ViolationSoundDisposable(Handler violationSoundHandler,
                                    Runnable playViolationSound,
                                    androidx.lifecycle.t_2 lifecycleOwner,
                                    androidx.lifecycle.r_2 observer) {
        this.violationSoundHandler = violationSoundHandler;
        this.playViolationSound = playViolationSound;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void a() {
        // Handler.removeCallbacks drops only pending posts of this same Runnable object; a run
        // already in progress is not stopped, and with nothing pending the call does nothing.
        violationSoundHandler.removeCallbacks(playViolationSound);
        lifecycleOwner.h().c(observer);
    }
}
