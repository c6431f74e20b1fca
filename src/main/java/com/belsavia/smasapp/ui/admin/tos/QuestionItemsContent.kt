/*
 * Renders a list of indexed quiz questions as rows in a lazy list, where tapping a row toggles it
 * as the one selected question. QuestionItemsContent is applied to a LazyListScope and emits one
 * bordered Surface per entry, while the shared MutableState holds the selected index or null. Each
 * row's click handler comes from questionSelectAction, which flips that state between the row's
 * index and null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.adminPanelBorder
import com.belsavia.smasapp.ui.admin.adminPanelSurfaceSoft
import com.belsavia.smasapp.ui.admin.adminThemeInk
import com.belsavia.smasapp.ui.admin.adminThemeMuted
import kotlin.collections.IndexedValue

private class QuestionItemsContent(
    private val questions: List<IndexedValue<AdminQuizQuestionItem>>,
    private val selectedIndexState: MutableState<Int?>,
) : Function1<LazyListScope, Unit> {

    /**
     * Selection and the "#n" label both use the index carried in each IndexedValue rather than the
     * row's position in this list.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            items = questions,
        ) { (index: Int, item: AdminQuizQuestionItem) ->
            val isSelected: Boolean = selectedIndexState.value == index
            // The click lambda is remembered per state, selection flag and index, so a new handler
            // is built when the row's selection changes and it never toggles using a stale
            // isSelected.
            Surface(
                onClick = remember(
                    selectedIndexState,
                    isSelected,
                    index,
                ) { questionSelectAction(isSelected, index, selectedIndexState) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(size = 10.dp),
                color = adminPanelSurfaceSoft(),
                border = if (isSelected) {
                    // Selection shows only through the border, because the fill color is the same
                    // for every row.
                    BorderStroke(width = 2.dp, color = MaterialTheme.colorScheme.primary)
                } else {
                    BorderStroke(width = 1.dp, color = adminPanelBorder())
                },
                content = @Composable { ->
                    Column(
                        modifier = Modifier.padding(all = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Labels are one-based and the question text is cut to 80 characters; for
                        // example, index 0 with a 120-character question shows "#1 — " plus its
                        // first 80 characters, and a null question leaves only the prefix.
                        Text(
                            text = "#${index + 1} — ${item.q?.take(80).orEmpty()}",
                            color = adminThemeInk(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Only the first character is upper-cased, so "multiple_choice" becomes
                        // "Multiple_choice", and a null type falls back to "Question".
                        val typeLabel = item.type?.replaceFirstChar { ch -> ch.uppercase() }
                            ?: "Question"
                        Text(
                            text = typeLabel,
                            color = adminThemeMuted(),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                },
            )
        }
    }
}

/**
 * Tapping the selected row clears the selection, and tapping any other row selects it and replaces
 * the previous choice, since only one nullable index is stored.
 */
private fun questionSelectAction(
    isSelected: Boolean,
    index: Int,
    selectedIndexState: MutableState<Int?>,
): () -> Unit = {
    selectedIndexState.value = if (isSelected) {
        null
    } else {
        index
    }
}
