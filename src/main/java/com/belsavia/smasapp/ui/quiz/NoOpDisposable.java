/*
 * A DisposableEffectResult with an empty dispose and no state, for an effect that has nothing to
 * undo.
 */
package com.belsavia.smasapp.ui.quiz;

import androidx.compose.runtime.DisposableEffectResult;

// Side effect: no-op cleanup
public final class NoOpDisposable implements DisposableEffectResult {
    public NoOpDisposable() {
    }


    @Override
    public final void dispose() {
    }
}
