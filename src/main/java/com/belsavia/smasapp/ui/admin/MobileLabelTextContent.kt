package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

/**
 * Slot lambda that always shows the fixed text "Mobile".
 */
object MobileLabelTextContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text = "Mobile")
    }
}
