package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons

object DeleteButtonContent : (R.o_2, Int) -> Unit {
    override fun invoke(cv: R.o_2, ci: Int) {
        // Skips when unchanged; otherwise draws the delete icon with "Delete" as its label.
        if ((ci and 0xb) != 2 || !cv.E()) N.V2_2.a(Icons.Filled.Delete, "Delete", null, 0L, cv, 48, 12) else cv.R()
    }
}
