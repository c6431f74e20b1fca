/*
 * Every edit is passed on first. Focus then moves to the next field, or is cleared on the last
 * one, only when the new text is all digits, parses as a valid score and has at least as many
 * digits as the whole part of a positive maximum.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Forwards score input and moves focus once a complete, valid score has been typed. */
class ScoreFieldChangeHandler(
    private val onValueChange: (String) -> Unit,
    private val value: String,
    private val maxScore: Double?,
    private val isLast: Boolean,
    private val focusManager: FocusManager
) : (String) -> Unit {
    override fun invoke(next: String) {
        onValueChange(next)
        if (next == value) return

        val trimmed = next.trim()
        if (trimmed.isEmpty() || trimmed.any { !it.isDigit() }) return

        val positiveMaxScore = maxScore?.takeIf { it > 0.0 } ?: return
        // With a max of 100.0 this gives 3, so typing 9 or 10 keeps focus, while 100 advances if
        // parseScore accepts it.
        val digitsRequiredToPossiblyApproachMax = positiveMaxScore.toLong().toString().length
        val parsed = parseScore(maxScore = positiveMaxScore, rawInput = trimmed)
        if (parsed !is ScoreInputResult.ValidScore || trimmed.length < digitsRequiredToPossiblyApproachMax) {
            // Do not advance.
            return
        }

        if (isLast) focusManager.clearFocus() else focusManager.moveFocus(FocusDirection.Next)
    }
}
