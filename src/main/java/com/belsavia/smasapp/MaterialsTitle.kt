/*
 * Composable object that draws the fixed text Materials as a Material 3 Text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object MaterialsTitle {
                @Composable
                operator fun invoke() {
                    Text("Materials")
                }
            }
