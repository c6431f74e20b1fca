/*
 * Holds no state, and its dispose does nothing, so dispose can be called any number of times with
 * no effect.
 */
package com.belsavia.smasapp.ui.quiz;

import androidx.compose.runtime.DisposableEffectResult;

// Side effect: no-op cleanup
public final class NoOpDisposableAlt implements DisposableEffectResult {
    public NoOpDisposableAlt() {
    }

    @Override
    public final void dispose() {
    }
}
