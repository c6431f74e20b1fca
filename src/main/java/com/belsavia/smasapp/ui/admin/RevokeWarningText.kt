package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Warning text shown when revoking access.
 */
object RevokeWarningText : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) { Text("Students will no longer be able to access it.") }
}
