/*
 * Callable that clears the semester choice by passing null to onSemesterChange.
 */
package com.belsavia.smasapp.ui.admin

class ClearSemesterAction(
    private val onSemesterChange: (String?) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        onSemesterChange(null)
    }
}
