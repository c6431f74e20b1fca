/*
 * Each call creates a new Compose string state that starts as "ALL".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object AllFilterDefault2 : () -> MutableState<String> {

    override fun invoke(): MutableState<String> = mutableStateOf("ALL")
}
