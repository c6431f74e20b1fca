package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ClipboardManager

/**
 * Renders a copy button that puts the given text on the clipboard when pressed.
 */
class ClipboardCopyContent(private val clipboard: ClipboardManager, private val temp: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
TextButton(
    onClick = CopyToClipboardAction(clipboard, temp),
    content = AdminComposableSingletons.copyButtonContent
)
    }
}
