/*
 * Request that names the target to restart as a plain string.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemUpdateRestartRequest(
    val target: String,
)
