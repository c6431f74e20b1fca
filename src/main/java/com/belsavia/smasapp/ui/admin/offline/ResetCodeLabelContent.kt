/*
 * Composable that shows the fixed instructor reset code label text.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun ResetCodeLabelContent() { Text("Instructor reset code") }
