/*
 * Yields one random digit from 0 to 9 per call and ignores the index argument.
 */
package com.belsavia.smasapp.ui.admin.offline

private fun randomDigitGenerator(): (Int) -> String =
    { index -> OfflineExamBuilder.secureRandom.nextInt(10).toString() }
