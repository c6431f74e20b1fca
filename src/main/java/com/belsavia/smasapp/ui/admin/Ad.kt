/*
 * Returns a handler that first hides the exit confirmation and then finishes the activity; with a
 * null activity it only hides the confirmation.
 */
package com.belsavia.smasapp.ui.admin

import android.app.Activity
import androidx.compose.runtime.MutableState

internal fun ExitConfirmAction(activity: Activity?, showExitConfirmation: MutableState<Boolean>): () -> Unit = {
    showExitConfirmation.value = false
    (activity)?.finish()
}
