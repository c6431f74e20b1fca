/*
 * Fills a LazyColumn with pick history, choosing by the shared bySummary state between a
 * per-student summary and the raw list of picks. In both modes the count, key mapper, content-type
 * mapper and item content are all built from the same list, so every index points into that one
 * list.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.PickerPick

import app.dto.PickerStudent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

class ToolHistoryList(
    val students: List<PickerStudent>,
    val history: List<PickerPick>,
    val bySummary: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(`$this$LazyColumn`: LazyListScope) {
        if (bySummary.value) {
            // Skipped entries don't count towards a student's totals
            val byStudent =
                history.filter { it.result != "skipped" }.groupBy { it.student_user_id }
            // Every student gets a row, with zeros if absent from byStudent, and picks for users
            // not in students are dropped. E.g. answered, not_answered and skipped picks give
            // total 2, answered 1, notAnswered 1; total also counts any other non-skipped result.
            val rows = students.map { student ->
                val events = byStudent[student.user_id] ?: emptyList()
                PickerSummaryRow(
                    student = student,
                    total = events.size,
                    answered = events.count { it.result == "answered" },
                    notAnswered = events.count { it.result == "not_answered" }
                )
            }.sortedWith(SummaryRowThenBy(SummaryRowOrder()))
            `$this$LazyColumn`.items(
                rows.size,
                ItemKeyMapper(StateValueSelector, rows),
                ItemContentTypeMapper(NullResultFunction, rows),
                composableLambdaInstance(-632812321, true, ScoreRowContent(rows = rows))
            )
        } else {
            // With empty history a single placeholder item is added, and the items call below then
            // adds none.
            if (history.isEmpty()) {
                `$this$LazyColumn`.item(content = ToolLambdas.lambda_25)
            }
            `$this$LazyColumn`.items(
                history.size,
                KeyedItemLookup(HistoryKeySelector, history),
                IndexedContentMapper(NullResultCallback, history),
                composableLambdaInstance(-632812321, true, AnswerResultItem(events = history))
            )
        }
    }
}
