/*
 * Function object that maps a matching-quiz row to its left value.
 */
package com.belsavia.smasapp.ui.admin

private object MatchingLeftSelector : (QuizMatchingRow) -> String {
    override operator fun invoke(row: QuizMatchingRow) = row.left
}
