/*
 * Builds a select action that opens the given exam by storing its examId in openId.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

fun onSelectOpenExam(info: ExamFileInfo,
    openId: MutableState<String?>
): () -> Unit =
    { openId.value = info.examId }
