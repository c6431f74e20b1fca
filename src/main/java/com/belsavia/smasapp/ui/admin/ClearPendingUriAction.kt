/*
 * Clears the shared pending URI state by setting it to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.compose.runtime.MutableState

class ClearPendingUriAction(private val pendingUri: MutableState<Uri?>) : () -> Unit {
    override fun invoke() {
        pendingUri.value = null
    }
}
