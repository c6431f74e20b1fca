/*
 * Composable that shows the fixed text "What it does" as a label.
 */
package com.belsavia.smasapp.ui.tools

@androidx.compose.runtime.Composable
private fun WhatItDoesLabel() { androidx.compose.material3.Text(text = "What it does") }
