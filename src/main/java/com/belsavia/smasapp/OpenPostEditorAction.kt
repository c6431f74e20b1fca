/*
 * Click callback bound to one class that hands that class's id to the post editor callback.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary

private class OpenPostEditorAction(
    private val onOpenPostEditor: (String) -> Unit,
    private val classItem: ClassSummary
) : () -> Unit {
    override fun invoke() {
        onOpenPostEditor(classItem.classId)
    }
}
