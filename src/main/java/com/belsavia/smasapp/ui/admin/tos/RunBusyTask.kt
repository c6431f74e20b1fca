package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/** Runs async code with the in-progress state, clearing and capturing our messages. */
private suspend fun runBusyTask(
    block: suspend () -> Unit,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    infoMessage: MutableState<String?>
) {
    // Messages are cleared before the block runs, so a stale error or info line never sits beside
    // the new result.
    isBusy.value = true
    errorMessage.value = null
    infoMessage.value = null
    try {
        block()
    } catch (e: Exception) {
        // A blank or missing exception message falls back to fixed text, so the error line is
        // never empty.
        errorMessage.value = e.message.orEmpty().ifBlank { "A live server connection is required." }
    } finally {
        // Cleared in finally, so a thrown block still re-enables the controls.
        isBusy.value = false
    }
}
