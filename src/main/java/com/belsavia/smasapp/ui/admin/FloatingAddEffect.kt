/*
 * Acts as a DisposableEffect body: each time the effect starts, it returns a
 * FloatingAddDisabledCallback that wraps the availability callback, and it ignores the scope it
 * receives.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

// Hands the availability callback to the effect's dispose handler
private class FloatingAddEffect(
    private val onFloatingAddAvailableChange: (Boolean) -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return FloatingAddDisabledCallback(onFloatingAddAvailableChange)
    }
}
