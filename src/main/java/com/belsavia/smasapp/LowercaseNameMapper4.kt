/*
 * Maps an admin student to the lowercase form of its username.
 */
package com.belsavia.smasapp

import app.dto.AdminStudent

object LowercaseNameMapper4 : Function1<AdminStudent, String> {
    override fun invoke(it: AdminStudent): String = it.username.lowercase() }
