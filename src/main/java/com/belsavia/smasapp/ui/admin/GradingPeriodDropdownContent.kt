/*
 * Builds dropdown menu content with one item per grading-period option derived from the current
 * quiz terms. Each item's click runs a selection action that gets the option's period together
 * with the shared holders for the chosen period, its touched flag, the suggestion reason and the
 * menu's expanded flag. Reading quizTerms.value here makes the list rebuild when the terms change.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.GradeTerm

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

fun GradingPeriodDropdownContent(
    quizTerms: MutableState<List<GradeTerm>>,
    gradingPeriod: MutableState<String?>,
    gradingPeriodTouched: MutableState<Boolean>,
    gradingPeriodSuggestionReason: MutableState<String?>,
    periodExpanded: MutableState<Boolean>): @Composable ColumnScope.() -> Unit = {
    val list = buildGradingPeriodOptions(quizTerms.value)
    for (option in list) {
        // Each option pairs the period value to store with the label shown in the menu.
        val period = option.first as String
        val label = option.second as String
        val action = SelectGradingPeriodAction(period, gradingPeriod, gradingPeriodTouched, gradingPeriodSuggestionReason, periodExpanded)
        DropdownMenuItem(
            text = { LabelTextContent5(label) },
            onClick = action
        )
    }
}
