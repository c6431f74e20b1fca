/*
 * Composable that renders the student shell with fixed sample data: a sample profile, empty
 * joined-class and question lists, and a sample live class. This lets the layout be viewed without
 * real account data.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private val PreviewSessionContent: @Composable () -> Unit =
    object : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            StudentShell(
              state = DashboardState(
                profile = StudentProfile("John Doe", "", "BSCS", "2023-0001", "1st", "2023", 5),
                joinedClasses = emptyList(),
                liveClass = LiveClassState(true, "Preview Session", "Dr. Smith"),
                questions = emptyList(),
              ),
            )
        }
    }
