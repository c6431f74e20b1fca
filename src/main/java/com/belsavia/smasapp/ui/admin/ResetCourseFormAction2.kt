/*
 * Loads a course's code and name into the form text states, marks that code as the one being
 * edited and then scrolls the form back to the top.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetCourseFormAction2(
    private val code: String,
    private val name: String,
    private val scope: CoroutineScope,
    private val courseCodeText: MutableState<String>,
    private val courseNameText: MutableState<String>,
    private val editingCourseCode: MutableState<String?>,
    private val scrollState: ScrollState
) : () -> Unit {
    override fun invoke() {
        courseCodeText.value = code
        val courseName = name
        courseNameText.value = courseName
        editingCourseCode.value = code
        // scrollCourseFormToTop suspends, so it runs in a coroutine on the captured scope while
        // invoke returns at once.
        scope.launch {
            scrollCourseFormToTop(scrollState)
        }
        return
    }
}
