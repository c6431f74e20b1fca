/*
 * Resets all four pieces of class-task detail state to null in one call. This drops the shown
 * detail, its seed, any load error and any upload status together, so no leftover error or status
 * is paired with a later detail.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearClassTaskDetailAction(
    private val selectedClassTaskDetail: MutableState<ClassListItemUi?>,
    private val selectedClassTaskDetailSeed: MutableState<ClassListItemUi?>,
    private val selectedClassTaskDetailError: MutableState<String?>,
    private val selectedClassTaskUploadStatus: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedClassTaskDetail.value = null
        selectedClassTaskDetailSeed.value = null
        selectedClassTaskDetailError.value = null
        selectedClassTaskUploadStatus.value = null
    }
}
