/*
 * Writes every string it receives straight into courseNameText, replacing the old value with no
 * trimming or checks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

public class CourseNameChangeHandler : Lambda<Unit>, Function1<String, Unit> {
    private val courseNameText: MutableState<String>

    public constructor(courseNameText: MutableState<String>) : super(1)  {
        this.courseNameText = courseNameText
    }

    public override operator fun invoke(text: String): Unit {
        this.courseNameText.value = text
    }
}
