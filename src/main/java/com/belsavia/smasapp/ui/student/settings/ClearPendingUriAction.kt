/*
 * Forgets the pending image URI by setting its shared state to null when invoked.
 */
package com.belsavia.smasapp.ui.student.settings

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class ClearPendingUriAction(
    private val pendingUri: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        pendingUri.value = null
    }
}
