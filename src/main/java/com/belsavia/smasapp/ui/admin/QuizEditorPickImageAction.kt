package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class QuizEditorPickImageAction(
    private val index: Int,
    private val quizImagePicker: ManagedActivityResultLauncher<String, Uri?>,
    private val pendingImageTarget: MutableState<Pair<Int, Int>?>
) : (Int) -> Unit {
    override fun invoke(optionIndex: Int) {
        // Records which question and option the picked image belongs to, since the picker result
        // arrives later without that context.
        pendingImageTarget.value = index to optionIndex
        // Restricts the picker to image MIME types.
        quizImagePicker.launch("image/*")
    }
}
