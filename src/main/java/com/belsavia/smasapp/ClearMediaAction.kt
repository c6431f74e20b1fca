/*
 * Clears pending post media: it first sets the media notice to null, then reports
 * ClassPostMediaSelection.None to the media change callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassPostMediaSelection

private class ClearMediaAction(
    private val onMediaChanged: (ClassPostMediaSelection) -> Unit,
    private val mediaNotice: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        mediaNotice.value = null
        onMediaChanged(ClassPostMediaSelection.None)
    }
}
