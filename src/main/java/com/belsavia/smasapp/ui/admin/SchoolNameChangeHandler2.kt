/*
 * Writes each new school name string into the shared school state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SchoolNameChangeHandler2(private val school: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        school.value = it
    }
}
