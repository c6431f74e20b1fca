/*
 * Composable button content that draws the filled date-range icon, with "Class Schedule" as the
 * description that accessibility services read.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

class ClassScheduleButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.Filled.DateRange, contentDescription = "Class Schedule")
    }
}
