/*
 * Builds a text change callback that writes each new value into the school state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun schoolChangeHandler(school: MutableState<String>): (String) -> Unit = {
    school.value = it
}
