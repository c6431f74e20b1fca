package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import app.dto.AdminQuestionEvaluationItem
import kotlin.jvm.internal.Lambda

/**
 * Chip label that shows an option name together with how many evaluated questions match it.
 */
class OptionCountLabelContent(
    private val option: ItemKind,
    private val questions: List<AdminQuestionEvaluationItem>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Label followed by the number of questions matching this option
            Text(
                text = "${option.label} ${questions.count { option.matches(it) }}"
            )
        }
    }
}
