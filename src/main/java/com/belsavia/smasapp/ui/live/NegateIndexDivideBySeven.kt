/*
 * Maps an index to minus index over seven, truncated toward zero, so 15 gives -2.
 */
package com.belsavia.smasapp.ui.live

object NegateIndexDivideBySeven : Function1<Int, Int> {
    override fun invoke(index: Int): Int = -index / 7
}
