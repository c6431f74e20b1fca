/*
 * Forwards a fill-in-the-blank question to renderFillBlankQuestion, passing onAnswerCommitted as
 * its onDone and everything else unchanged.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

@Composable
fun AnswerFieldRecomposer(
	questionText: String,
	answer: String,
	enabled: Boolean,
	onAnswerChange: (String) -> Unit,
	onAnswerCommitted: () -> Unit
) {
	renderFillBlankQuestion(
		questionText = questionText,
		answer = answer,
		enabled = enabled,
		onAnswerChange = onAnswerChange,
		onDone = onAnswerCommitted
	)
}
