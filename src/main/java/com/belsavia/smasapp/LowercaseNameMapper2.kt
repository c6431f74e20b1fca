/*
 * Maps an admin student to its lowercased username, usable as a function value.
 */
package com.belsavia.smasapp

import app.dto.AdminStudent

internal object LowercaseNameMapper2 : (AdminStudent) -> String {
    override fun invoke (item: AdminStudent): String {
        return item.username.lowercase()
    }
}
