/*
 * Maps an AdminStudent to its fullName lowercased using the root locale.
 */
package com.belsavia.smasapp

import app.dto.AdminStudent

internal object LowercaseNameMapper : (AdminStudent) -> String {
    override fun invoke(it: AdminStudent): String = it.fullName.lowercase()
}
