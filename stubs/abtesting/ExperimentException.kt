// Stands for Firebase A/B Testing's AbtException, which no registry serves.
package abtesting

class ExperimentException(message: String, cause: Throwable? = null) : Exception(message, cause)
