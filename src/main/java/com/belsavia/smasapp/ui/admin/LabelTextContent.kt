package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

/**
 * Slot lambda that shows a fixed label captured at construction.
 */
class LabelTextContent(private val label: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text = label)
    }
}
