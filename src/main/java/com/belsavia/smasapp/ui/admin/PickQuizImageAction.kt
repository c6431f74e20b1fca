package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class PickQuizImageAction(
    private val index: Int,
    private val quizImagePicker: ManagedActivityResultLauncher<String, Uri?>,
    private val pendingImageTarget: MutableState<Pair<Int, Int?>?>,
) : () -> Unit {
    override fun invoke() {
        // The target is stored before the picker opens, so it is already set when the chosen image
        // comes back.
        pendingImageTarget.value = Pair(index, null)
        quizImagePicker.launch("image/*")
    }
}
