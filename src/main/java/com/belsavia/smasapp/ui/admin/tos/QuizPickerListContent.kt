/*
 * Shows each quiz from a state-held list as a bordered card with its title, a detail line and a
 * Select button, and passes the chosen quiz id to onSelect. The class is a function over
 * LazyListScope, so it can be handed to a lazy column as its content block. The list is read from
 * the MutableState each time the block runs, so the rows follow the state's value at that moment.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.ui.admin.adminPanelBorder
import com.belsavia.smasapp.ui.admin.adminPanelSurfaceSoft
import com.belsavia.smasapp.ui.admin.adminThemeInk
import com.belsavia.smasapp.ui.admin.adminThemeMuted

// Lists the quizzes of the picker dialog, one selectable card per quiz
private class QuizPickerListContent(
    private val quizzes: MutableState<List<AdminQuizListItem>>,
    private val onSelect: (Int) -> Unit
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyColumn: LazyListScope) {
        // Reading the state once and capturing this snapshot keeps the row count and the indexed
        // lookups below on the same list, even if the state is replaced before a row is composed.
        val activeList = quizzes.value
        // Rows are addressed by position only, with no key, so a row's remembered state stays with
        // its index rather than its quiz when the list is reordered.
        lazyColumn.items(
            count = activeList.size,
            itemContent = { index ->
                val q = activeList[index]
                Surface(
                    color = adminPanelSurfaceSoft(),
                    border = BorderStroke(1.dp, adminPanelBorder()),
                    shape = RoundedCornerShape(10.dp),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(12.dp)
                    ) {
                        Text(
                            text = q.title,
                            fontWeight = FontWeight.Bold,
                            color = adminThemeInk(),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // A quiz with no subject code shows "No subject". For example, a null
                        // subject, type "MCQ" and 10 questions give "No subject - MCQ - 10 items".
                        Text(
                            text = "${q.subject_code ?: "No subject"} - ${q.quiz_type} - ${q.question_count} items",
                            color = adminThemeMuted(),
                            style = MaterialTheme.typography.bodySmall
                        )
                        TextButton(
                            onClick = { onSelect(q.quiz_id) },
                            modifier = Modifier.fillMaxWidth(),
                            content = { Text("Select") }
                        )
                    }
                }
            }
        )
    }
}
