package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** Decrement button icon. */
object DecreaseIcon : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // The description "Decrease" is the text screen readers announce for this icon.
        Icon(
            imageVector = Icons.Filled.RemoveCircleOutline,
            contentDescription = "Decrease"
        )
    }
}
