/*
 * Labels the file picker button to prompt for a .docx file, or for a different file once one is
 * picked.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.UploadButtonLabel(pickedFile: PickedWordFile?) {
    Text(if (pickedFile == null) "Choose Word Document (.docx)" else "Choose a Different File")
}
