/*
 * Factory that creates a new mutable state holding the title "Posts" each time it is called.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object PostsTitleProvider2 : () -> MutableState<String> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("Posts")
    }
}
