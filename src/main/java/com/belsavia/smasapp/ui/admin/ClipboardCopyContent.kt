/*
 * Builds a text button whose click copies the given string through the passed clipboard manager,
 * with the shared copy-button content as its label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ClipboardManager

fun ClipboardCopyContent(clipboard: ClipboardManager, temp: String): @Composable () -> Unit = {
    TextButton(
        onClick = CopyToClipboardAction(clipboard, temp),
        content = AdminComposableSingletons.copyButtonContent
    )
}
