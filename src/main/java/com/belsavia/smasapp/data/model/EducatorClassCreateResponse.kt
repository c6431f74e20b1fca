/*
 * Has the same fields as the class action reply: a success flag, an optional message and an
 * optional class summary.
 */
package com.belsavia.smasapp.data.model

data class EducatorClassCreateResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassSummary? = null
)
