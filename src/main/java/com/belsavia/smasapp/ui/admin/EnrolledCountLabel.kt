/*
 * Shows how many students are enrolled as a bold, primary-coloured label, padded for use inside a
 * chip or badge.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ListOption
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class EnrolledCountLabel(private val students: List<ListOption>) {

    @Composable
    operator fun invoke() {
        // The number is simply the list size. Three entries render "3 Enrolled", an empty list
        // renders "0 Enrolled", and a duplicate entry counts twice.
        Text(
            text = (students.size.toString() + " Enrolled"), 
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), 
            color = MaterialTheme.colorScheme.primary, 
            fontWeight = FontWeight.Bold, 
            style = MaterialTheme.typography.labelLarge)
    }
}
