package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

/**
 * @param showSavedFiles visibility flag, flipped on to show the saved files
 */
class ShowSavedFilesAction(
    private val showSavedFiles: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Only ever sets true; hiding is left to whoever reads this flag.
     */
    override fun invoke() { showSavedFiles.value = true }
}
