/*
 * Draws one quiz as a selectable list entry. It is a full-width column with 12dp padding that
 * shows the bold title, then a secondary line with subject, type and item count. Below that is a
 * full-width button whose click passes this quiz to onSelect.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import kotlin.jvm.internal.Lambda
import app.dto.AdminQuizListItem

class QuizItemContent(
    private val quiz: AdminQuizListItem,
    private val onSelect: (AdminQuizListItem) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val quiz2 = quiz
        Column(
            Modifier.fillMaxWidth().padding(
                12.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                quiz2.title,
                color = AdminColors.titleColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            // A null subject code shows as "No subject". For example, null subject, type "Quiz"
            // and itemCount 20 give "No subject - Quiz - 20 items".
            Text(
                (quiz2.subjectCode ?: "No subject") + " - " + quiz2.type + " - " + quiz2.itemCount + " items",
                color = AdminColors.secondaryColor(),
                style = MaterialTheme.typography.bodySmall
            )
            // The click handler is remembered with onSelect and the quiz as keys. A new handler is
            // built only when either one changes, so the Button otherwise keeps the same instance
            // across recompositions.
            val onClick = remember(onSelect, quiz2) { QuizSelectClick(onSelect, quiz2) }
            // The button label is the shared TosComposableSingletons.lambda_18 content, not
            // something built per quiz.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                content = TosComposableSingletons.lambda_18
            )
        }
    }
}
