/*
 * Retake action body naming username and quiz_id; remark is optional, defaulting to null.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileRetakeActionRequest(
    val username: String,
    val quiz_id: Int,
    val remark: String? = null,
)
