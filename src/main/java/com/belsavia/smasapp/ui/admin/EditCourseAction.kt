/*
 * Puts one course into the form: fills both fields, marks its code as being edited, then scrolls
 * back to the top.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditCourseAction(
    private val code: String,
    private val name: String,
    private val scope: CoroutineScope,
    private val courseCodeText: MutableState<String>,
    private val courseNameText: MutableState<String>,
    private val editingCourseCode: MutableState<String?>,
    private val scrollState: ScrollState,
) : () -> Unit {
    override fun invoke() {
        courseCodeText.value = code
        courseNameText.value = name
        editingCourseCode.value = code
        // animateScrollTo suspends, so it is launched in the given scope; the state writes above
        // take effect without waiting for it.
        scope.launch {
            scrollState.animateScrollTo(0)
        }
    }
}
