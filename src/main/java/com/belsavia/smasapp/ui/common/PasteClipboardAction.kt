/*
 * Pastes the first clipboard item as text after sorting it into one of four outcomes: two show a
 * toast, one asks for confirmation through pendingReplace, and one pastes at once through onPaste.
 */
package com.belsavia.smasapp.ui.common

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import R.Z_2

class PasteClipboardAction(
    private val clipboardManager: ClipboardManager,
    private val context: Context,
    private val text: String,
    private val initialText: String,
    private val onPaste: (String) -> Unit,
    private val pendingReplace: Z_2<String?>
) : () -> Unit {
    override fun invoke() {
        // coerceToText also turns non-text clip items into text; an empty or missing clip gives
        // null.
        val pastedText = clipboardManager.primaryClip
            ?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.toString()
        when (
            val state = when {
                pastedText.isNullOrBlank() -> NothingToPaste
                pastedText == text -> AlreadyPasted
                // Confirmation is needed only when the field holds non-blank text that differs
                // from initialText. A blank field, or one still equal to initialText, is replaced
                // directly.
                text.isNotBlank() && text != initialText -> ConfirmReplace(pastedText)
                else -> ReplaceText(pastedText)
            }
        ) {
            NothingToPaste -> Toast.makeText(context, "Clipboard has no text to paste.", Toast.LENGTH_SHORT).show()
            AlreadyPasted -> Toast.makeText(context, "Already pasted.", Toast.LENGTH_SHORT).show()
            is ConfirmReplace -> pendingReplace.value = state.text
            is ReplaceText -> onPaste.invoke(state.text)
        }
    }
}
