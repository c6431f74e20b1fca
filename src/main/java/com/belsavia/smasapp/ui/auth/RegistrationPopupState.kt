/*
 * Holds the text of a registration popup and whether it reports success.
 */
package com.belsavia.smasapp.ui.auth

internal data class RegistrationPopupState(
    val message: String,
    val isSuccess: Boolean
)
