package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * The result editor's score field: stores the text as typed and clears the shown validation
 * error, which ResultScoreSaveAction sets again on the next save.
 */
internal class ScoreChangeHandler(
    private val scoreText: MutableState<String>,
    private val scoreValidationError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        scoreText.value = value
        scoreValidationError.value = null
    }
}

/** The result editor's remarks field: stores the text as typed. */
internal class RemarksChangeHandler(
    private val remarksText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        remarksText.value = value
    }
}
