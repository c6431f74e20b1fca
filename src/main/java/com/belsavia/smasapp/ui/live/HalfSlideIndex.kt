package com.belsavia.smasapp.ui.live

/** Halves the given value. */
object HalfSlideIndex : (Int) -> Int {
    /**
     * Integer division truncates toward zero: 7 gives 3, -1 gives 0.
     */
    override fun invoke(value: Int): Int = value / 2
}
