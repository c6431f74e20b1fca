/*
 * Draws the assessment picker button's row content: the selected quiz title, or a prompt when
 * nothing is selected, then optional subject and quiz-type details, a spacer and a drop-down
 * arrow. The class keeps the selected quiz so this content can be invoked as a RowScope extension
 * inside the button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.dto.QuizItem

class AssessmentPickerButtonContent(
    private val selectedQuiz: QuizItem?,
) {
    @Composable
    operator fun RowScope.invoke() {
        val buttonScope = this
        val selectedLabel = selectedQuiz?.title ?: "Select an assessment"

        // With fill = false the title can take less than its weighted share, and it is kept to one
        // ellipsized line when it is too long.
        Text(
            text = selectedLabel,
            modifier = with(buttonScope) { Modifier.weight(1f, fill = false) },
            color = AdminColors.primaryTextColor(),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        val subjectLabel = selectedQuiz?.subjectCode?.takeIf { it.isNotBlank() }
        val quizTypeLabel = selectedQuiz?.quizType?.takeIf { it.isNotBlank() }
        // A blank subject code or quiz type is dropped. Code "MATH" with a blank type gives " ·
        // MATH", and when both are missing no detail Text is drawn.
        listOfNotNull(subjectLabel, quizTypeLabel)
            .joinToString(" · ")
            .takeIf { it.isNotBlank() }
            ?.let { details ->
                Text(
                    text = " · $details",
                    color = secondaryTextColor(),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

        // The title and this spacer are both weighted, so they split the width left after the
        // details and the icon between them.
        Spacer(modifier = with(buttonScope) { Modifier.weight(1f) })

        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = "Choose assessment",
            tint = AdminColors.primaryTextColor()
        )
    }
}
