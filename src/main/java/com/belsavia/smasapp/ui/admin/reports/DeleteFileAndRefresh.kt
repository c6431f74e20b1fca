package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.SavedFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a previously saved report file and bumps [refresh] so the
 * tab's file list re-reads. If the delete fails, a toast explains that
 * it can still be removed in the Files app instead.
 */
internal class DeleteFileAndRefresh(
    private val context: Context,
    private val file: SavedFile,
    private val refresh: MutableState<Int>
) {
    suspend operator fun invoke() {
        // File deletion runs on the IO dispatcher to keep disk work off the caller's thread.
        val deleted = withContext(Dispatchers.IO) { DownloadStorage.deleteFile(context, file) }
        if (!deleted) {
            Toast.makeText(
                context,
                "Couldn't delete it. Delete it in the Files app instead.",
                Toast.LENGTH_LONG
            ).show()
        }
        // Bumped even when the delete failed, so the list re-reads and shows the file's real
        // state.
        refresh.value++
    }
}
