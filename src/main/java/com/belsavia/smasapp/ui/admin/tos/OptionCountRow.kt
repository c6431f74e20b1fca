/*
 * Emits an option's label and its count as two texts into the caller's layout. Both use the accent
 * color when selected and the primary text color otherwise.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.ui.admin.adminTextPrimary

@Composable
fun OptionCountRow(selected: Boolean, accent: Color, option: String, count: Int) {
    Text(text = option, color = if (selected) accent else adminTextPrimary(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    // The count uses a heavier weight than the label so the number stands out.
    Text(text = count.toString(), color = if (selected) accent else adminTextPrimary(), fontSize = 13.sp, fontWeight = FontWeight.ExtraBold)
}
