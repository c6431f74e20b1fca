/*
 * Draws one question row of a lazy list: it picks the question at index, parses it, and wraps
 * GradeBand in a rounded, bordered card. Only the parsed form and the index reach GradeBand,
 * together with the state holders from the caller. Every row therefore gets the same editingIndex,
 * isBusy, questions and check instances.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.network.JsonObject
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
internal fun LazyItemScope.TosQuestionItemContent(
    index: Int,
    items: List<JsonObject>,
    topicNames: Map<Int, String>,
    editingIndex: MutableState<Int>,
    isBusy: MutableState<Boolean>,
    questions: MutableState<List<RevisionQuestionSummary>>,
    check: MutableState<Boolean>,
) {
    // index must lie within items, or this lookup throws IndexOutOfBoundsException.
    val question = items[index]
    // Parsed again on every recomposition of this item; nothing is remembered between passes.
    val parsed   = question.parseQuestion()
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape    = RoundedCornerShape(10.dp),
        color    = AdminColors.cardColor(),
        border   = BorderStroke(1.dp, AdminColors.borderColor()),
    ) {
        GradeBand(
            index = index,
            parsed = parsed,
            topicNames = topicNames,
            editingIndex = editingIndex,
            isBusy = isBusy,
            questions = questions,
            check = check,
        )
    }
}
