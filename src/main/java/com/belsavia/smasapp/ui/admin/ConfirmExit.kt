/*
 * Builds an exit action that hides the exit confirmation first, then finishes the activity if one
 * is present.
 */
package com.belsavia.smasapp.ui.admin

import android.app.Activity
import androidx.compose.runtime.MutableState

internal fun ConfirmExit(
    activity: Activity?,
    showExitConfirmation: MutableState<Boolean>,
): () -> Unit = {
    showExitConfirmation.value = false
    activity?.finish()
}
