/*
 * Builds the warning shown before a saved file is deleted, quoting the file's name inside the
 * message.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.common.SavedFile

@Composable
fun DeleteFileConfirmationText(file: SavedFile) =
    Text("\"${file.name}\" will be deleted from this phone. This can't be undone.")
