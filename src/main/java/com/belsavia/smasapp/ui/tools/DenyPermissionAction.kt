package com.belsavia.smasapp.ui.tools

import android.webkit.PermissionRequest
import androidx.compose.runtime.MutableState

/** Declines the pending WebView permission request and clears the prompt. */
internal fun DenyPermissionAction(asking: MutableState<List<String>?>, pending: MutableState<PermissionRequest?>): () -> Unit = {

    asking.value = emptyList()
    try {
        // The prompt is emptied before deny, and pending is cleared even if deny throws.
        pending.value?.deny()
    } catch (ignored: Throwable) {
        // a failing deny() is ignored
    }
    pending.value = null
}
