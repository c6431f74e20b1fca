/*
 * Click-style setter that stores the received string as the composer's class id.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class SetComposerClassIdAction2(
    private val composerClassId: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        composerClassId.value = it
    }
}
