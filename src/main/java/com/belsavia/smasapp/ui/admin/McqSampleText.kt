/*
 * Shows a literal JSON array sample holding one item of type "mcq".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun McqSampleText() { Text("[{ \"type\": \"mcq\", \"q\": \"...\" }]") }
