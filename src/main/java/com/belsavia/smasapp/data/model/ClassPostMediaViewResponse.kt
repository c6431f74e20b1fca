/*
 * Media view result; counted defaults to false and view_count to zero when absent.
 */
package com.belsavia.smasapp.data.model

data class ClassPostMediaViewResponse(
    val success: Boolean,
    val message: String? = null,
    val counted: Boolean = false,
    val view_count: Int = 0,
)
