/*
 * Question-target callback that takes an index and a target and does nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget

internal object IgnoreQuestionTargetAction : (Int, QuizEditorQuestionTarget) -> Unit {
    override fun invoke(index: Int, target: QuizEditorQuestionTarget) {
    }
}
