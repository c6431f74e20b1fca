/*
 * Fills classes with the role's tool classes from the API, or an empty list when the call throws
 * or the body is null.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolClassOption

suspend fun ClassListLoader(role: String, classes: MutableState<List<ToolClassOption>>) {
    classes.value = runCatching { apiFor(role).listToolClasses(role).body()?.classes }
        .getOrNull().orEmpty()
}
