/*
 * Keeps students whose status is blank or "active" in any letter case, then orders them by
 * NameComparator.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.EducatorClassStudent

private object ActiveSortLambda : (List<EducatorClassStudent>) -> List<Any> {
    override fun invoke(students: List<EducatorClassStudent>): List<Any> =
        students
            .filter {
                // A blank status counts as active, so "" and "Active" stay while "inactive" is
                // dropped.
                it.status.isBlank() ||
                    it.status.equals(
                        "active",
                        ignoreCase = true,
                    )
            }.sortedWith(NameComparator())
}
