/*
 * Draws the button that confirms a file deletion. A click first clears confirmDelete so the dialog
 * closes at once. It then launches DeleteFileAndRefresh on the given scope, passing context, file
 * and refresh through, so the deletion runs outside the click handler.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.SavedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun DeleteFileDialogContent(
    coroutineScope: CoroutineScope,
    confirmDelete: MutableState<SavedFile?>,
    context: Context,
    file: SavedFile,
    refresh: MutableState<Int>,
) {
    TextButton(
        onClick = {
            confirmDelete.value = null
            coroutineScope.launch { DeleteFileAndRefresh(context, file, refresh) }
        },
        content = ClassTask.lambda10,
    )
}
