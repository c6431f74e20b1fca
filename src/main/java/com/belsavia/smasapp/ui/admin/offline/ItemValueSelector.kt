/*
 * Predicate that reports whether an admin students response has its success flag set.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminMobileStudentsResponse

object ItemValueSelector : (AdminMobileStudentsResponse) -> Boolean {
    override fun invoke(p: AdminMobileStudentsResponse): Boolean = p.success
}
