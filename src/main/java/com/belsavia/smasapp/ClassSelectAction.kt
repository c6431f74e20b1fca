/*
 * Click handler that reports the class_id of its bound StudentClassSummary as the newly selected
 * class.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.StudentClassSummary

private class ClassSelectAction(
    private val onSelectedClassChanged: (String) -> Unit,
    private val item: StudentClassSummary
) : () -> Unit {
    override fun invoke() {
        onSelectedClassChanged(item.class_id)
    }
}
