package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dto.EducatorClassStudent

/**
 * Shows how many students are in the removed list, e.g. "Removed (3)", or "Removed (0)" when the
 * list is empty.
 */
internal class RemovedCountLabel(private val removedStudents: List<EducatorClassStudent>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Text(text = "Removed (${removedStudents.size})")
    }
}
