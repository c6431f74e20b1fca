/*
 * Click action that asks onMoveRow to shift row i one place down; for i = 2 it passes (2, 3).
 */
package com.belsavia.smasapp.ui.admin

class MoveRowAction(
    private val onMoveRow: (Int, Int) -> Unit,
    private val i: Int
) : () -> Unit {
    override fun invoke() {
        moveDown()
    }

    private fun moveDown() {
        this.onMoveRow(this.i, this.i + 1)
    }
}
