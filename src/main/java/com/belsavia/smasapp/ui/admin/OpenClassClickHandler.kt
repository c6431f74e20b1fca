/*
 * Click handler that captures one class's figures and hands them to onOpenClass when invoked.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.reports.StudentClassFigures

private class OpenClassClickHandler(
    private val onOpenClass: (StudentClassFigures) -> Unit,
    private val classFigures: StudentClassFigures,
) : () -> Unit {
    override fun invoke() {
        onOpenClass(classFigures)
    }
}
