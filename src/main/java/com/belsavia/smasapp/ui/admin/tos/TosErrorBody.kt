/*
 * Error payload with an optional code and message, plus a non-null list of validation errors.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosValidationError

data class TosErrorBody(
    val code: String?,
    val message: String?,
    val errors: List<TosValidationError>,
)
