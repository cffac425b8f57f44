package app.repository

/**
 * Base of the repositories; MainRepository's flows report failures through the functions in
 * ErrorReporting.kt.
 */
abstract class BaseRepository
