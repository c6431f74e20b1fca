/*
 * Names usernames whose runtime activity to clear, or sets clear_all; by default neither applies.
 */
package com.belsavia.smasapp.data.model

data class AdminClearRuntimeActivityRequest(
    val usernames: List<String> = emptyList(),
    val clear_all: Boolean = false
)
