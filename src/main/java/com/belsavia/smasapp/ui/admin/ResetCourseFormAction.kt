/*
 * Course form reset. Both text fields become empty strings and editingCourseCode becomes null, so
 * the form no longer holds a course code being edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetCourseFormAction(
    private val courseCodeText: MutableState<String>,
    private val courseNameText: MutableState<String>,
    private val editingCourseCode: MutableState<String?>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        courseCodeText.value = ""
        courseNameText.value = ""
        editingCourseCode.value = null
    }
}
