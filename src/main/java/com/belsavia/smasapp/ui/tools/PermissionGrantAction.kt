/*
 * Grants a pending WebView permission request: it reads the request and the requested permissions,
 * clears both states, records the grant for the host, then passes the request to
 * grantMediaPermissions.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

class PermissionGrantAction(
    private val context: Context,
    private val host: String,
    private val pending: MutableState<PermissionRequest?>,
    private val asking: MutableState<List<String>>,
    private val androidPermissionLauncher: ActivityResultLauncher<Array<String>>,
) : () -> Unit {
    override fun invoke() {
        val request = pending.value
        val permissions = asking.value
        // State is cleared before granting, so a repeated click finds a null request and an empty
        // permission list.
        asking.value = emptyList()
        pending.value = null
        // Remember the grant for this host so it is not asked again.
        PluginPermissionStore.grant(context, host, permissions)
        // With no pending request, only the stored grant is recorded.
        request?.let {
            grantMediaPermissions(
                androidPermissionLauncher,
                context,
                pending,
                it,
                permissions,
            )
        }
    }
}
