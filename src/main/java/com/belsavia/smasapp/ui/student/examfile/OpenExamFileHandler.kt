/*
 * Handles a picked file Uri by importing it on the IO dispatcher and reporting the outcome through
 * Compose state. While it works, busy holds a status text. On success, openId gets the imported
 * exam's id. Failures become a user message. After that, busy is cleared and the version counter
 * bumped. A null Uri does nothing.
 */
package com.belsavia.smasapp.ui.student.examfile

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.avatar.incrementCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OpenExamFileHandler(
    private val scope: CoroutineScope,
    private val busy: MutableState<String?>,
    private val store: ExamFileStore,
    private val openId: MutableState<String?>,
    private val version: MutableIntState,
    private val errorState: MutableState<String?>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        scope.launch {
            busy.value = "Opening exam file…"
            var message: String? = null
            try {
                val info = withContext(Dispatchers.IO) { store.importFile(uri) }
                openId.value = info.examId
            } catch (e: ExamFileException) {
                message = e.message
            } catch (e: Exception) {
                message = "The file could not be opened."
            } finally {
                busy.value = null
                version.incrementCounter()
            }
            // This is assigned after finally, so a successful open sets it to null and clears any
            // earlier error.
            errorState.value = message
        }
    }
}
