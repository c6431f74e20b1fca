/*
 * Stores each non-empty class list it receives into a shared reference, so it can be passed
 * wherever a list callback is expected.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.StudentClassSummary
import kotlin.jvm.internal.Ref

class ClassListUpdater(
    private val classes: Ref.ObjectRef<Collection<StudentClassSummary>>,
) : (List<StudentClassSummary>) -> Unit {
    override fun invoke(list: List<StudentClassSummary>) {
        // An empty list keeps the earlier value instead of clearing it.
        if (list.isNotEmpty())
            classes.element = list
    }
}
