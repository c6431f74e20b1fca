/*
 * Holds a grade being edited, keeping the score as unparsed text, and both fields start empty.
 */
package com.belsavia.smasapp.data.model

data class AdminTaskGradeDraft(
    val scoreText: String = "",
    val feedback: String = ""
)
