/*
 * Request body whose confirm flag defaults to true unless the caller sets it otherwise.
 */
package com.belsavia.smasapp.data.model

data class EducatorClassArchiveRequest(
    val confirm: Boolean = true
)
