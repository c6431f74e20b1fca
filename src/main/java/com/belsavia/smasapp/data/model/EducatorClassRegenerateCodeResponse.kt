/*
 * Reply after regenerating a class code, giving old and new codes.
 */
package com.belsavia.smasapp.data.model

data class EducatorClassRegenerateCodeResponse(
    val success: Boolean,
    val message: String? = null,
    val old_class_code: String = "",
    val class_code: String = "",
    val `class`: StudentClassSummary? = null
)
