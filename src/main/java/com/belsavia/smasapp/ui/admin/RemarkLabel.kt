package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Shared fixed header text.
 */
object RemarkLabel : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        Text("Remark")
    }
}
