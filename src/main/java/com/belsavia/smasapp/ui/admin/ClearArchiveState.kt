package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Clears archive state back to a clean slate. */
internal fun ClearArchiveState(
    archiveClass: MutableState<AdminClassSummary?>,
    archiveError: MutableState<String?>
): () -> Unit = {
    archiveClass.value = null
    archiveError.value = null
}
