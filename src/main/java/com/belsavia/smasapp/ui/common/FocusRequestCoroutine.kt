/*
 * Requests focus on a focus requester and ignores any exception the request throws.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.ui.focus.FocusRequester

private class FocusRequestCoroutine(private val focusRequester: FocusRequester) {
    suspend operator fun invoke() {
        runCatching { focusRequester.requestFocus() }
    }
}
