/*
 * Maps an index to index divided by five, truncated, so 7 gives 1.
 */
package com.belsavia.smasapp.ui.live

object IndexDivideByFive : Function1<Int, Int> {
    override fun invoke(index: Int): Int = index / 5
}
