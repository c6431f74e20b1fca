/*
 * Turns a quiz summary into a string key taken from its numeric id.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.QuizSummaryData

private object AssessmentKeySelector : (QuizSummaryData) -> String {
    override fun invoke(item: QuizSummaryData) = item.id.toString()
}
