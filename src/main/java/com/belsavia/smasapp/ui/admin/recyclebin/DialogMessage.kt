/*
 * Shows a confirmation message above a single-line text field whose text lives in the caller-owned
 * typed state, so the caller can read what was entered. Typing is disabled while isWorking is
 * true.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminTextFieldColors

@Composable
fun DialogMessage(message: String, isWorking: Boolean, typed: MutableState<String>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
    ) {
        Text(message)
        // Each keystroke is written straight into typed. KeyboardCapitalization.Characters only
        // asks the keyboard for capitals, so lowercase input can still reach typed unchanged.
        TextField(
            value = typed.value,
            onValueChange = { typed.value = it },
            label = TypeDeleteText,
            enabled = !isWorking,
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            modifier = Modifier.fillMaxWidth(),
            colors = adminTextFieldColors()
        )
    }
}
