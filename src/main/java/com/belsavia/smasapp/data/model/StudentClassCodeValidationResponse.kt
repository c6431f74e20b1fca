/*
 * Class-code check outcome; backticks let the keyword class serve as a field name.
 */
package com.belsavia.smasapp.data.model

data class StudentClassCodeValidationResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassCodeInfo? = null
)
