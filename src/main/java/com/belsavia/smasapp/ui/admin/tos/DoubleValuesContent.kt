/*
 * Wraps values and a modifier into content that draws them with DistributionBar.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun DoubleValuesContent(values: List<Double>, modifier: Modifier): @Composable () -> Unit = { DistributionBar(values, modifier) }
