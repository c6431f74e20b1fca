/*
 * Callback that stores a non-null Uri in pendingUri; a null Uri leaves the previous value
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.compose.runtime.MutableState

private class PendingUriSetter(private val pendingUri: MutableState<Uri?>) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            pendingUri.value = uri
        }
    }
}
