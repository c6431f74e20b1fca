/*
 * Maps a student to the lowercase form of its full name.
 */
package com.belsavia.smasapp

import app.dto.AdminStudent

object LowercaseNameMapper3 : (AdminStudent) -> String {
    override fun invoke(it: AdminStudent): String = it.fullName.lowercase()
}
