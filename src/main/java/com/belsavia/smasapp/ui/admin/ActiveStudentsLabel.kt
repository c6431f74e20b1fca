package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The count is the size of the list passed in when this was built; a list that changes later does
 * not update it.
 */
class ActiveStudentsLabel(private val students: List<app.dto.ListOption>) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
    // An empty list shows "Active (0)".
    Text("Active (${students.size})")
  }
}
