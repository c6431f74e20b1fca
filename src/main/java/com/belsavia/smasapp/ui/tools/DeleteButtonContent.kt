package com.belsavia.smasapp.ui.tools


object DeleteButtonContent : (R.o_2, Int) -> Unit {
    override fun invoke(cv: R.o_2, ci: Int) {
        // Skips when unchanged; otherwise draws the delete icon with "Delete" as its label.
        if ((ci and 0xb) != 2 || !cv.E()) N.V2_2.a(W4.S4_2.a(), "Delete", null, 0L, cv, 48, 12) else cv.R()
    }
}
