package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

/**
 * Shows the given label text as is.
 */
internal class LabelTextContent4(private val label: String) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = run {
        Text(label)
    }
}
