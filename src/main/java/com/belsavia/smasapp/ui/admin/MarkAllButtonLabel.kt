package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Label for the Mark All button.
 */
object MarkAllButtonLabel : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
Text(
    text = "Mark All"
)
    }
}
