package com.belsavia.smasapp.ui.live

/** Halves the given value. */
object HalfPageIndex : (Int) -> Int {
    /**
     * Integer division truncates toward zero: 5 gives 2, -3 gives -1.
     */
    override fun invoke(value: Int): Int = value / 2
}
