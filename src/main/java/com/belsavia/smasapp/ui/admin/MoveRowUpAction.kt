/*
 * Builds a callback asking to move row i to index i - 1; the bound is not checked here.
 */
package com.belsavia.smasapp.ui.admin

private fun moveRowUpAction(onMoveRow: (Int, Int) -> Unit, i: Int): () -> Unit = {
    onMoveRow(i, i - 1)
}
