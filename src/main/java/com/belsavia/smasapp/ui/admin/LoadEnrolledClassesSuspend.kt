/*
 * Suspend action that passes the seed student's username to onLoadEnrolledClasses, but only when
 * isCreateMode is false.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.Student

private class LoadEnrolledClassesSuspend(
    private val isCreateMode: Boolean,
    private val onLoadEnrolledClasses: (String?) -> Unit,
    private val seed: Student
) {
    suspend operator fun invoke() {
        if (!isCreateMode) {
            onLoadEnrolledClasses(seed.username)
        }
    }

}
