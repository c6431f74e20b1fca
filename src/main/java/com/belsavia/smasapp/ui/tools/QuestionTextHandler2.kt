package com.belsavia.smasapp.ui.tools

/**
 * Text-change handler that stores the entered text, unchanged, as the question's maxLength.
 */
class QuestionTextHandler2(private val q: FormQuestion) : (String) -> Unit {
	override fun invoke(text: String) { q.maxLength = text }
}
