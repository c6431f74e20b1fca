/*
 * Returns an action that clears the archived class and its error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun Item(
    archiveLoading: MutableState<Boolean>,
    archiveClass: MutableState<ArchiveItem.ArchivedClass?>,
    archiveError: MutableState<String?>,
): () -> Unit = {
    if (!archiveLoading.value) {
        // Both are cleared only when no archive load is in progress.
        archiveClass.value = null
        archiveError.value = null
    }
}
