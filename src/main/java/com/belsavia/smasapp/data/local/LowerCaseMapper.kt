/*
 * Turns an admin student item into its full name, lowercased with the root locale.
 */
package com.belsavia.smasapp.data.local

import app.dto.AdminStudentItem

object LowerCaseMapper : (AdminStudentItem) -> String {
    override fun invoke(item: AdminStudentItem): String = item.full_name.lowercase()
}
