/*
 * Click action that makes the given code the edit section, clears any earlier edit error and
 * collapses the course menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class EditStateReset(
private val code: String,
private val editSection: MutableState<String?>,
private val editError: MutableState<String?>,
private val editCourseMenuExpanded: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
override fun invoke() {
    editSection.value = code
    editError.value = null
    editCourseMenuExpanded.value = false
}
}
