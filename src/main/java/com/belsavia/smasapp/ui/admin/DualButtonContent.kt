/*
 * Passes labels, callbacks and the primary-enabled flag, true by default, straight through to
 * ConfirmButtons.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
internal fun DualButtonContent(secondaryLabel: String, onSecondary: () -> Unit, primaryLabel: String, onPrimary: () -> Unit, primaryEnabled: Boolean = true) =
    ConfirmButtons(secondaryLabel, onSecondary, primaryLabel, onPrimary, primaryEnabled)
