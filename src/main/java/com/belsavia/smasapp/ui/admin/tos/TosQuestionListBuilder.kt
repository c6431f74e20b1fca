/*
 * Fills a lazy list with a header for each TOS cell, followed by the exam and reserve questions
 * that map to that cell. If any questions fall outside the TOS, a label and those questions come
 * last. Cell rows get the selection, busy and removal states, while outside rows get only
 * selection and busy.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.dto.TosExamQuestion
import app.dto.TosExamStateResponse

/**
 * Builds the LazyColumn content: each TOS cell with its questions, then the questions outside the TOS.
 */
internal class TosQuestionListBuilder(
    private val choices: List<TosCellChoice>,
    private val outsideQuestions: List<TosExamQuestion>,
    private val state: MutableState<TosExamStateResponse>,
    private val selected: MutableState<Set<Int>>,
    private val isBusy: MutableState<Boolean>,
    private val removing: MutableState<Int?>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Cells with nothing required and nothing available need no list.
        val cellsToShow = choices.filter { it.required > 0 || it.available > 0 }
        val examRef = state
        val selectedRef = selected
        val isWorking = isBusy
        val removingRef = removing

        // Within each shown cell, exam questions are listed before reserve questions, keeping only
        // those whose cell equals the choice's key.
        cellsToShow.forEach { choice ->
            val questions = (examRef.value.exam_questions + examRef.value.reserve_questions)
                .filter { TosUtils.toCell(it) == choice.key }
            val t = choice

            // Header keys combine level and topic id, and lazy-list keys must be unique. So each
            // cell key may appear only once among the choices.
            scope.item(key = "cell-${t.key.cognitiveLevel}-${t.key.topicId}") {
                renderChoiceSummary(t)
            }

            scope.items(
                count = questions.size,
                key = { questionKey(questions[it]) },
                contentType = { LocalSyncMarker }
            ) { index ->
                val question = questions[index]
                TosItemsListContent(question, selectedRef, isWorking, removingRef)
            }
        }

        if (outsideQuestions.isNotEmpty()) {
            scope.item(key = "outside") {
                LocalLabelContent()
            }
            val oTos = outsideQuestions
            val h = selected
            val ow = isBusy
            scope.items(
                count = oTos.size,
                key = { ObjectiveKeyMapper(oTos[it]) },
                contentType = { NullResultLambda2(oTos[it]) }
            ) { index ->
                val question = oTos[index]
                TosListItemContent(question, h, ow)
            }
        }
    }
}
