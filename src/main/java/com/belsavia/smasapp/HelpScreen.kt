package com.belsavia.smasapp

import N.V2_2
import W4.S3_2
import androidx.compose.runtime.Composable

/**
 * Composes V2_2.a from S3_2.a() and the "Help" string.
 */
@Composable fun HelpScreen() = V2_2.a(S3_2.a(), "Help")
