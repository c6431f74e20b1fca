/*
 * Composable that renders the given title string as plain text.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun TitleContent(title: String) { Text(title, ) }
