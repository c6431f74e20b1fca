package com.belsavia.smasapp.ui.admin

/**
 * Edit handler for one matching row; it holds the rows list and index captured when it was
 * created.
 */
class RowValueChangeHandler(
    private val onChange: (QuizMatchingModel) -> Unit,
    private val model: QuizMatchingModel,
    private val rows: List<QuizMatchingRow>,
    private val i: Int,
    private val row: QuizMatchingRow
) : (String) -> Unit {
    override fun invoke(v: String) {
        // Replace the edited row's right-hand value and publish the updated model
        val list = rows.toMutableList()
        // Index i must be within rows, or the assignment throws IndexOutOfBoundsException.
        list[i] = row.copy(right = v)
        // The original rows list is left as is; a new model carries the changed copy.
        onChange(model.copy(rows = list))
    }
}
