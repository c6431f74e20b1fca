/*
 * Composable option label, shown in bold only when the option string equals the current
 * typeFilter.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun OptionLabelContent(option: String, typeFilter: String) { Text(option, fontWeight = if (option == typeFilter) FontWeight.Bold else FontWeight.Normal) }
