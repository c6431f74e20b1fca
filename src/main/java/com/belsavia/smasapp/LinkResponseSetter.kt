/*
 * Wraps a Compose state as a string callback; each call overwrites the stored value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class LinkResponseSetter(
    private val linkResponse: MutableState<String>
): (String) -> Unit {
    override fun invoke(responseString: String){
        linkResponse.value = responseString
    }
}
