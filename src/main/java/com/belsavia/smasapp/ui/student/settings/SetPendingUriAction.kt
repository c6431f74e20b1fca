/*
 * Stores a non-null URI as the pending one; null input leaves the current pending value unchanged.
 */
package com.belsavia.smasapp.ui.student.settings

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class SetPendingUriAction(
    private val pendingUri: MutableState<Uri?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        uri?.let { pendingUri.value = it }
    }
}
