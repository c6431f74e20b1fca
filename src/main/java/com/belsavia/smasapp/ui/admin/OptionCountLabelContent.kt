package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import app.dto.AdminQuestionEvaluationItem
import kotlin.jvm.internal.Lambda

/**
 * Chip label that shows an option name together with how many evaluated questions match it.
 */
internal fun OptionCountLabelContent(
    option: ItemKind,
    questions: List<AdminQuestionEvaluationItem>,
): @Composable () -> Unit = {
    // Label followed by the number of questions matching this option
    Text(
        text = "${option.label} ${questions.count { option.matches(it) }}"
    )
}
