/*
 * Lists filter choices for admin question evaluations, each with a display label and a test for
 * whether an item passes.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuestionEvaluationItem

internal enum class ItemKind(val label: String) {

    All("All"),

    NeedsReview("Needs review"),

    Correct("Correct");

    /**
     * NeedsReview keeps items with is_correct false, Correct those with true.
     */
    fun matches(q: AdminQuestionEvaluationItem): Boolean = when (this) {

        All -> true

        NeedsReview -> !q.is_correct

        Correct -> q.is_correct

    }

}
