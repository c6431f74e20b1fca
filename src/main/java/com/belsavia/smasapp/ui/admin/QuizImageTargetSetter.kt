package com.belsavia.smasapp.ui.admin

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Image slot action for the question at index; [slot] picks the image slot within it.
 */
private class QuizImageTargetSetter(
    private val index: Int,
    private val quizImagePicker: ActivityResultLauncher<String>,
    private val pendingImageTarget: MutableState<Pair<Int, Int>?>
) : ((Int) -> Unit) {
    override fun invoke(
        slot: Int
    ) {
        // Remember which image slot the picked image goes into
        pendingImageTarget.value = index to slot
        // Runs after the target is stored, so the picker result can read which slot it fills.
        quizImagePicker.launch("image/*")
    }
}
