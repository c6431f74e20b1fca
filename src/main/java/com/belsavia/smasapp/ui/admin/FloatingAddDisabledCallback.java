/*
 * Disposal handle for a Compose effect: when the effect is disposed, it passes false to the stored
 * callback, so the owner learns the floating add button is unavailable.
 */
package com.belsavia.smasapp.ui.admin;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reports the floating add button as unavailable. */
public final class FloatingAddDisabledCallback implements DisposableEffectResult {
    final Function1<Boolean, Unit> onFloatingAddAvailableChange;

    public FloatingAddDisabledCallback(Function1<Boolean, Unit> onFloatingAddAvailableChange) {
        this.onFloatingAddAvailableChange = onFloatingAddAvailableChange;
    }

    @Override
    public final void dispose() {
        onFloatingAddAvailableChange.invoke(Boolean.FALSE);
    }
}
