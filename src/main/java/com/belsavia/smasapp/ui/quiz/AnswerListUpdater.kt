package com.belsavia.smasapp.ui.quiz

/**
 * Pads the answer list up to the index and stores the new value there.
 */
private fun AnswerListUpdater(
    currentAnswers: List<String>,
    index: Int,
    onAnswerChange: (List<String>) -> Unit,
    newValue: String
) {
    // Works on a copy, so currentAnswers stays as it was.
    onAnswerChange(currentAnswers.toMutableList().apply {
        // Gaps become empty strings. With index 3 and two entries, the result is [a, b, "", new].
        while (size <= index) add("")
        set(index, newValue)
    })
}
