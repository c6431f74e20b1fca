/*
 * Wraps a suspend callback that opens the quiz editor for a guidance item as a plain two-argument
 * function. Each call launches that callback in the supplied scope with the guidance and its
 * candidate quizzes, and returns without waiting for it.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class AdminQuizGuidanceLambda(
    private val coroutineScope: CoroutineScope,
    private val openAdminQuizEditorForGuidance: suspend (
        TosQuestionGuidance,
        List<AdminQuizPickerItem>,
    ) -> Unit,
) : Lambda<Unit>(2), Function2<TosQuestionGuidance, List<AdminQuizPickerItem>, Unit> {
    override fun invoke(
        guidance: TosQuestionGuidance,
        candidates: List<AdminQuizPickerItem>,
    ) {
        coroutineScope.launch {
            openAdminQuizEditorForGuidance(
                guidance,
                candidates,
            )
        }
    }
}
