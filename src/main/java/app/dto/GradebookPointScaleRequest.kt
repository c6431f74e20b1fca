/*
 * Wraps a list of GradebookPointScaleRow entries as the single scale field.
 */
package app.dto

data class GradebookPointScaleRequest(val scale: List<GradebookPointScaleRow>)
