package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Label of the file picker button; it changes once a file has been picked. */
internal class FilePickerButtonContent(
    private val file: MutableState<PickedFile?>,
) {
    /**
     * Reads [file] as state, so the label switches on the next recomposition after a file is
     * picked or cleared.
     */
    @Composable
    fun RowScope.invoke() =
        Text(
            if (file.value == null) "Choose Word Document (.docx)" else "Choose a Different File",
        )
}
