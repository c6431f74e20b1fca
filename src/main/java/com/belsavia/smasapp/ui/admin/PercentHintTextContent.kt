package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Placeholder text that tells the user to type a plain percent number.
 */
private object PercentHintTextContent : ((Composer, Int) -> Unit) {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        Text("Percent (e.g. 87)")
    }
}
