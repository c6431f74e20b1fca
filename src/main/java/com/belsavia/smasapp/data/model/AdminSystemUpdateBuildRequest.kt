/*
 * Lists the paths to include in a system update build, defaulting to an empty list.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemUpdateBuildRequest(
    val selected_paths: List<String> = emptyList()
)
