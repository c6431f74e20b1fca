package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

/**
 * Callback for guidance selection (both args ignored).
 */
internal object IgnoreGuidanceSelection : (TosQuestionGuidance, List<AdminQuizQuestionItem>) -> Unit {
    /**
     * Placeholder callback where a guidance selection needs no handling.
     */
    override fun invoke(guidance: TosQuestionGuidance, questions: List<AdminQuizQuestionItem>) = Unit
}
