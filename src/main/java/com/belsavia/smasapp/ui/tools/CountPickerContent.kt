/*
 * Composable that passes its title, labels, max and noun straight to NumberedList, adding nothing
 * else.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
private fun CountHelper(
    title: String,
    labels: List<String>,
    max: Int,
    noun: String
) {
    NumberedList(title, labels, max, noun)
}
