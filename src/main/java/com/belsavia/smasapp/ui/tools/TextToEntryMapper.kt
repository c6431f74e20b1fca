/*
 * Maps raw text to a TextEntry that is not a draft and carries the text as its message.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function1
import model.TextEntry

object TextToEntryMapper : Function1<String, TextEntry> {
    override fun invoke(text: String): TextEntry =
        TextEntry(draft = false, message = text)
}
