/*
 * Single-line text field that edits the rename dialog's name state; take(60) cuts longer input
 * instead of rejecting it, so pasting 75 characters keeps the first 60.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun NameField(name: MutableState<String>) = OutlinedTextField(
    value = name.value,
    onValueChange = { name.value = it.take(60) },
    label = { Text("Sound name") },
    singleLine = true,
)
