/*
 * Renders a read-only summary of one form question: a numbered bold title, a type label line, and
 * up to four choice options.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class QuestionItemContent(private val index: Int, private val q: FormQuestion) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// The numbering is one-based, so index 0 shows "1."; a blank title shows a placeholder,
		// and section items never get the required star.
		Text("${index + 1}. ${if (q.title.isBlank()) "Untitled question" else q.title}${if (q.required && q.type != "section") " *" else ""}", fontWeight = FontWeight.Bold)
		// A marker is appended to the type label whenever the question's image is not blank.
		Text(getTypeLabel(q.type) + (if (!q.image.isBlank()) " \u00b7 \uD83D\uDDBC" else ""), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
		// Only choice types list options, and at most the first four of them.
		if (isChoiceType(q.type)) q.options.take(4).forEach { o -> Text("\u25CB $o", color = MaterialTheme.colorScheme.onSurfaceVariant) }
	}
}
