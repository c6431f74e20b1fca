/*
 * Answers a pending WebView PermissionRequest once the runtime permission result arrives. It
 * grants the request's resources when all permissions were given; otherwise it denies and tells
 * the user where to allow them.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.webkit.PermissionRequest
import android.widget.Toast
import androidx.compose.runtime.MutableState

private class PermissionResultHandler(val context: Context, val pending: MutableState<PermissionRequest?>) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        // With nothing pending, the result is ignored; clearing the slot first means one request
        // is answered only once.
        val request = pending.value ?: return
        pending.value = null
        // Grant the page's request only when every runtime permission was given.
        if (result.values.all { it }) {
            // runCatching drops any exception that grant or deny throws.
            runCatching { request.grant(request.resources) }
        } else {
            runCatching { request.deny() }
            Toast.makeText(context, "Allow SMAS to use it in your phone's Settings \u203a Apps \u203a SMAS \u203a Permissions.", Toast.LENGTH_LONG).show()
        }
    }
}
