/*
 * Opens the post editor for one class by passing that class's id to the callback.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary

private class OpenPostEditorAction2(
    private val onOpenPostEditor: (String) -> Unit,
    private val classItem: ClassSummary
) : () -> Unit {
    override fun invoke() {
        onOpenPostEditor(classItem.classId)
    }
}
