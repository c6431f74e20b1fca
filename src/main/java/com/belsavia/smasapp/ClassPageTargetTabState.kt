/*
 * Each call creates a new, separate Compose string state that starts at "Posts".
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ClassPageTargetTabState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("Posts")
}
