/*
 * Holds one validation error; every field is optional and defaults to null.
 */
package com.belsavia.smasapp.data.model

data class TosValidationError(
    val field: String? = null,
    val code: String? = null,
    val message: String? = null
)
