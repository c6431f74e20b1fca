/*
 * Carries an optional TOS id and an optional message, both null by default.
 */
package com.belsavia.smasapp.ui.admin

internal data class LinkedTosDisplayLookup(
    val tosId: Int? = null,
    val message: String? = null,
)
