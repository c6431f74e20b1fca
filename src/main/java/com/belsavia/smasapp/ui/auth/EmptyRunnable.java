package com.belsavia.smasapp.ui.auth;

/**
 * No-op action, for callers that need a DisposableEffectResult but have nothing to undo.
 */
public final class EmptyRunnable implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
