/*
 * Appends one row with empty left and right text to rows, then passes model.withRows of that new
 * list to onChange.
 */
package com.belsavia.smasapp.ui.admin

internal class AddEmptyRowAction(
    private val onChange: (QuizMatchingModel) -> Unit,
    private val model: QuizMatchingModel,
    private val rows: List<QuizMatchingRow>,
) : Function0<Unit> {
    override fun invoke() {
        onChange(model.withRows(rows + QuizMatchingRow(left = "", right = "")))
    }
}
