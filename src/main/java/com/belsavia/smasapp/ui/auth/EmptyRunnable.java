package com.belsavia.smasapp.ui.auth;

/**
 * No-op action, for callers that need an R.D_2 but have nothing to undo.
 */
public final class EmptyRunnable implements R.D_2 {
    @Override
    public final void a() {
    }
}
