/*
 * Builds a handler that collapses the course menu by setting its state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun CollapseCourseMenuAction(courseMenuExpanded: MutableState<Boolean>): () -> Unit = { courseMenuExpanded.value = false }
