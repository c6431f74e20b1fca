/*
 * Wraps one visibility string, which has no default and so must be supplied.
 */
package com.belsavia.smasapp.data.model

data class DocumentDesignVisibilityRequest(
    val visibility: String
)
