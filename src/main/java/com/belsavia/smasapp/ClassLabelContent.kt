package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Fixed "Class" label content, shared as a singleton because it captures no state.
 */
object ClassLabelContent : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Text(
            text = "Class",
        )
    }
}
