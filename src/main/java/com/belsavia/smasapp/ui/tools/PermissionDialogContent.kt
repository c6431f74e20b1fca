/*
 * Composable confirm slot for a permission dialog: it draws one button whose click runs a
 * PermissionGrantAction built from the same context, host, pending request, requested permission
 * list and Android permission launcher, with a shared lambda as button content.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PermissionDialogContent(
    private val context: Context,
    private val host: String,
    private val pending: MutableState<PermissionRequest?>,
    private val asking: MutableState<List<String>>,
    private val androidPermissionLauncher: ActivityResultLauncher<Array<String>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The action reads pending and asking when clicked, not when the button is drawn.
        Button(
            onClick = PermissionGrantAction(
                context,
                host,
                pending,
                asking,
                androidPermissionLauncher
            ),
            content = PluginDialogSingletons.lambda_1,
        )
    }
}
