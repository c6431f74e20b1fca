package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Fixed "Text response" label content, a singleton because it captures no state.
 */
object TextResponseLabelContent : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Text(
            text = "Text response",
        )
    }
}
