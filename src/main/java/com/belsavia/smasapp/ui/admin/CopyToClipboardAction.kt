/*
 * A no-argument callback that wraps the string fixed at construction in an AnnotatedString and
 * puts it on the given clipboard.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class CopyToClipboardAction(
    private val clipboard: ClipboardManager,
    private val temp: String
) : () -> Unit {
    override fun invoke() {
        val annotatedString = AnnotatedString(temp)
        clipboard.setText(annotatedString)
    }
}
