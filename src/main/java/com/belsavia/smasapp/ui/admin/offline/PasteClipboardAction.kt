/*
 * Callback copying the clipboard's text into the pasted state.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import kotlin.jvm.internal.Lambda

class PasteClipboardAction(val clipboard: ClipboardManager, val pasted: MutableState<String>) : Lambda<Unit>(0x0), Function0<Unit> {

    override fun invoke() {
        // An empty clipboard clears the field instead of leaving old text.
        pasted.value = clipboard.getText()?.text ?: "";
        return;
    }
}
