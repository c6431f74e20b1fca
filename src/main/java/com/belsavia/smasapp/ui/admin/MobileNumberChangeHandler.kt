/*
 * A text-change callback that writes each new mobile number string straight into shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class MobileNumberChangeHandler(
    private val mobile: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        mobile.value = it
    }
}
