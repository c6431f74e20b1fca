/*
 * Username input callback that stores the value with leading and trailing whitespace removed, so "
 * ab " becomes "ab".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class TrimmedUsernameSetter(
    private val newUsername: MutableState<String>
) :(String) -> Unit {
    override fun invoke(value: String) {
        newUsername.value = value
                    .trim()
    }

}
