/*
 * An action that empties the shared list of selected quiz IDs.
 */
package com.belsavia.smasapp.ui.admin

internal class ClearSelectedQuizzesAction(private val selectedQuizIds: MutableList<Int>) : () -> Unit {
    override fun invoke() {
        selectedQuizIds.clear()
    }
}
