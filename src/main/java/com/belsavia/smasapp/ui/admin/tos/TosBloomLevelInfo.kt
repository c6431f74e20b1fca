/*
 * Holds one cognitive level's key, display label and description text.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosBloomLevelInfo(
    val key: String,
    val label: String,
    val description: String
)
