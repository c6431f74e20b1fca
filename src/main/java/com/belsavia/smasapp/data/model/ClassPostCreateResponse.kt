/*
 * Post-creation result; message, post and created default to null when absent.
 */
package com.belsavia.smasapp.data.model

data class ClassPostCreateResponse(
    val success: Boolean,
    val message: String? = null,
    val post: StudentClassPost? = null,
    val created: Boolean? = null
)
