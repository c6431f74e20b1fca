/*
 * Composable button label that reads Regenerate once the shared hasGenerated state is true, and
 * Generate otherwise.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun GenerateButtonContent(hasGenerated: MutableState<Boolean>) { Text(if (hasGenerated.value) "Regenerate" else "Generate", ) }
