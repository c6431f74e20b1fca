/*
 * A fresh model is built on each edit rather than mutating anything, and every field except left
 * comes from the captured row.
 */
package com.belsavia.smasapp.ui.admin

// Left-item edit handler — updates rows[index].left.
private class QuizMatchingRowEditor(
    private val onChange: (QuizMatchingModel) -> Unit,
    private val model: QuizMatchingModel,
    private val rows: List<MatchingPair>,
    private val index: Int,
    private val row: MatchingPair,
) : (String) -> Unit {
    override fun invoke(v: String) {
        // The copy leaves the captured rows list unchanged, and onChange receives a model built
        // from the copy.
        val newRows = rows.toMutableList()
        newRows[index] = row.copy(left = v)
        onChange(model.withRows(newRows))
    }
}
