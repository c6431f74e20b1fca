/*
 * Pairs a practice start state with its label string.
 */
package com.belsavia.smasapp.ui.student.practice

data class PracticeStatusPresentation(
    val action: PracticeStartState,
    val label: String,
)
