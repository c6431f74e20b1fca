/*
 * Accepts a text edit only when it is at most 5000 characters long and then clears any error;
 * longer input is ignored.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class AdminClassPostTextChange(
    private val postText: MutableState<String>,
    private val errorMessage: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length <= 5000) {
            postText.value = it
            errorMessage.value = null
        }
    }
}
