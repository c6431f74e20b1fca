/*
 * Wraps one class code string, which has no default and cannot be null.
 */
package com.belsavia.smasapp.data.model

data class StudentClassCodeRequest(
    val class_code: String
)
