/*
 * Removes one matching row and reports the result through onChange as a copy of the model; the
 * given rows list is left as is.
 */
package com.belsavia.smasapp.ui.admin

internal class RowRemover(
    private val onChange: (QuizMatchingModel) -> Unit,
    private val model: QuizMatchingModel,
    private val rows: List<QuizMatchingRow>,
    private val index: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        // Keep every row except the one at [index]
        val remaining = rows.filterIndexed { i, _ -> i != index }
        // For example, rows [a, b, c] with index 1 become [a, c]; an index outside the list keeps
        // all rows.
        onChange(model.copy(rows = remaining))
    }
}
