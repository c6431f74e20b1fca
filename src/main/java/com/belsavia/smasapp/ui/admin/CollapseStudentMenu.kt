/*
 * A reusable function object that closes the student menu by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CollapseStudentMenu(
    private val studentMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        studentMenu.value = false
    }
}
