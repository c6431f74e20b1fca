/*
 * Passes its label, count, color and modifier unchanged to AdminColors.StatCard; the modifier has
 * no default here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun StatCard2(
    label: String,
    count: Int,
    color: Color,
    modifier: Modifier
) { AdminColors.StatCard(label, count, color, modifier) }
