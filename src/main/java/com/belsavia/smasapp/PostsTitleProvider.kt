/*
 * A function object whose each call returns a new Compose state holding "Posts".
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PostsTitleProvider : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("Posts")
}
