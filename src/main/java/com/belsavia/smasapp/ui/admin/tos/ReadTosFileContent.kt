/*
 * Reads a picked document URI as text on the IO dispatcher. On success it stores the text and
 * clears fileError; on failure only fileError changes, and fileText keeps its old value.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun readTosFileContent(
    context: Context,
    uri: Uri,
    fileText: MutableState<TextFieldValue>,
    fileError: MutableState<String?>,
) {
    runCatching {
        withContext(Dispatchers.IO) {
            // A null stream is raised as an error so that it takes the same failure path as a
            // thrown exception; use closes the stream in every case.
            context.contentResolver.openInputStream(uri)?.use { input ->
                input.bufferedReader().readText()
            } ?: error("Unable to open the selected file.")
        }
    }.onSuccess { text ->
        fileText.value = TextFieldValue(text)
        fileError.value = null
    }.onFailure { e ->
        fileError.value = e.message ?: "Could not read the file."
    }
}
