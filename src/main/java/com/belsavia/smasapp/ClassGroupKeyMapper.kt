/*
 * Builds a string key by prefixing a class summary's classId with class_group_.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary

object ClassGroupKeyMapper : (ClassSummary) -> String {
    override fun invoke(it: ClassSummary): String = "class_group_${it.classId}"
}
