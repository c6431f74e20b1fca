/*
 * Pairs a student's class material item with its class summary.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary
import app.dto.StudentClassMaterialItem

data class StudentAggregatedMaterial(
    val material: StudentClassMaterialItem,
    val classRecord: ClassSummary
)
