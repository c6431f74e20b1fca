package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** Composable slot showing the "Discard Changes?" text. */
object DiscardChangesText : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // Dialog text slot.
        Text(text = "Discard Changes?")
    }
}
