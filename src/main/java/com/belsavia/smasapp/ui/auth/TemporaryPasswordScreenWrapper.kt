/*
 * Holds the palette, temporary password and both callbacks. When invoked with a composer and
 * flags, it builds a composable lambda that calls NewPasswordScreen with those values.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/* ─────────────────────────────────────────────────────────────
   TEMPORARY PASSWORD → NEW PASSWORD SCREEN
───────────────────────────────────────────────────────────── */

/**
 * Re-runs [NewPasswordScreen] with the arguments it was first given.
 */
class TemporaryPasswordScreenWrapper(
    private val palette: AuthPalette,
    private val temporaryPassword: String,
    private val onSaved: () -> Unit,
    private val onSignOut: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = {
        NewPasswordScreen(
            palette =
                palette,

            temporaryPassword =
                temporaryPassword,

            onSaved =
                onSaved,

            onSignOut =
                onSignOut
        )
        }
        // The cast treats the composable lambda as a plain (Composer, Int) function so it can be
        // called with the composer and flags given to invoke. The suppression only silences the
        // unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        val screen = content as (Composer, Int) -> Unit
        screen(composer, flags)
    }
}
