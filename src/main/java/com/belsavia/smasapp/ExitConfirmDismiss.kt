/*
 * Hides the exit confirmation, then finishes the activity only when the context is an Activity;
 * otherwise it just hides it.
 */
package com.belsavia.smasapp

internal val exitConfirmDismiss: (android.content.Context, androidx.compose.runtime.MutableState<Boolean>) -> Unit = { activityContext, showExitConfirm ->
    showExitConfirm.value = false
    (activityContext as? android.app.Activity)?.finish()
}
