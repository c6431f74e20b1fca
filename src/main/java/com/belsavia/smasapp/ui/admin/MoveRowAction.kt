package com.belsavia.smasapp.ui.admin

class MoveRowAction(
    private val onMoveRow: D6.e_2,
    private val i: Int
) : kotlin.jvm.internal.l_2(0), D6.a_2 {
    override fun c(): Any? {
        moveDown()
        return p6.l_2.a
    }

    private fun moveDown() {
        // Moves the row at index i to i plus 1; the caller must not offer this on the last row.
        this.onMoveRow.j(this.i, this.i + 1)
    }
}
