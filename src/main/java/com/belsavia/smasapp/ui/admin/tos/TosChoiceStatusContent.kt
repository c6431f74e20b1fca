/*
 * Shows the question-selection step for a TOS. It opens with an explanation of ticking and a
 * status line saying whether the current pick fits the TOS. Below that comes a height-capped list
 * of cells and outside questions, then a spinner and any error text. TosQuestionListBuilder fills
 * the list and receives the same state holders for the current quiz, the selected ids, the busy
 * flag and the pending removal.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminSubtleTextColor
import dto.QuestionItem

@Composable
private fun <T> TosChoiceStatusContent(
    choices: List<TosCellChoice>,
    outside: Int,
    outsideQuestions: List<QuestionItem>,
    state: MutableState<T>,
    selected: MutableState<List<Int>>,
    isBusy: MutableState<Boolean>,
    removing: MutableState<Int?>,
    errorMessage: MutableState<String?>
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            "Tick the questions that count for each topic and Bloom's level. Unticked questions are kept in reserve: students never see them and they don't count toward the TOS.",
            color = adminSubtleTextColor(),
            style = MaterialTheme.typography.bodySmall
        )
        // The pick is exact only when no question falls outside the cells and every cell is
        // complete. For example, outside = 1 gives the warning even when all cells are complete.
        // An empty choices list with outside = 0 counts as exact, because all() is true on an
        // empty list.
        val exact = outside == 0 && choices.all { it.isComplete }
        Text(
            if (exact) "This choice matches the TOS exactly."
            else "Not every topic and level is exact yet. You can still save and finish later.",
            color = if (exact) getTosExamGood() else getTosExamWarn(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium
        )
        // The list's height is capped at 420dp, and the lazy column scrolls its items within that
        // bound.
        LazyColumn(
            modifier = Modifier.heightIn(max = 420.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The builder gets the state holders rather than their values, so it reads the current
            // quiz, selection, busy flag and removal state directly.
            TosQuestionListBuilder(
                cells = choices,
                outsideQuestions = outsideQuestions,
                currentQuiz = state,
                pickedIds = selected,
                busy = isBusy,
                confirmRemove = removing
            )
        }
        // The spinner sits below the list and appears only while isBusy is true.
        if (isBusy.value) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) { CircularProgressIndicator() }
        }
        // The error text appears only when a message is set, and it is placed after the spinner.
        errorMessage.value?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}
