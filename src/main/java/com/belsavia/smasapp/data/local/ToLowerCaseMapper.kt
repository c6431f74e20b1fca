/*
 * Function object that maps an AdminStudentItem to its username in locale-independent lowercase.
 */
package com.belsavia.smasapp.data.local

import app.dto.AdminStudentItem

object ToLowerCaseMapper : (AdminStudentItem) -> String {
    override fun invoke(student: AdminStudentItem): String {
        return student.username.lowercase()
    }
}
