/*
 * Text callback that writes each new string straight into the row's grade, with no trimming or
 * checks.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class RowTextUpdater2(private val row: GradeFilterState) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(it: String) {
        row.grade = it
    }
}
