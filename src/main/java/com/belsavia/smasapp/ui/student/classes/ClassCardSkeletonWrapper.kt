/*
 * Wraps the ClassListSkeleton call in a no-argument composable function object, fixing the
 * modifier when it is constructed.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.ClassListSkeleton

class ClassCardSkeletonWrapper(
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClassListSkeleton(modifier = modifier)
    }
}
