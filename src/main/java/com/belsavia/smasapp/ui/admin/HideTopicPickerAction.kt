/*
 * Returns a handler that closes a topic picker by setting its visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

fun HideTopicPickerAction(showTopicPicker: MutableState<Boolean>) = {
    showTopicPicker.value = false
}
