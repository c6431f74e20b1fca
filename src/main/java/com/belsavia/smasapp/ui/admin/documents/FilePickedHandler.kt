package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

class FilePickedHandler(
    private val file: MutableState<PickedFile?>,
    private val name: MutableState<String>,
) : (PickedFile) -> Unit {
    /**
     * The file is always stored; the name is only filled when still blank, so typed names are
     * never overwritten.
     */
    override fun invoke(picked: PickedFile) {
        file.value = picked
        // Suggest a design name from the file name when none has been entered yet.
        if (name.value.isBlank()) {
            // "docs/My_report  v2.docx" gives "My report v2"; an all-separator name falls back to
            // "Word Design", and the result is capped at 80 characters.
            val fromFilename = picked.filename
                .substringAfterLast('/')
                .substringBeforeLast('.')
                .replace(Regex("[_\\s]+"), " ")
                .trim()
                .ifBlank { "Word Design" }
            name.value = fromFilename.take(MAX_DESIGN_NAME_LENGTH)
        }
    }
}
