/*
 * Builds a handler that sets the save-confirm state to the string duration.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun ShowDurationSaveConfirm(showSaveConfirm: MutableState<String?>): () -> Unit =
    {
        showSaveConfirm.value = "duration"
    }
