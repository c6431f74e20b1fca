package com.belsavia.smasapp.ui.student.examfile

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Clears the old error before the picker opens; the wildcard MIME type allows any file.
 */
fun getOnPickFile(picker: ActivityResultLauncher<Array<String>>,
    error: MutableState<String?>
): () -> Unit =
    { error.value = null; picker.launch(arrayOf("*/*")) }
