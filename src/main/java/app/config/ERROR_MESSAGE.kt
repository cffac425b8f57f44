package app.config

/** Fallback texts the live score widget shows before the config names them. */
object ERROR_MESSAGE {
    /** The name of the default tournament (id 52) until a tournament is picked. */
    const val DEFAULT_NAME = "Süper Lig"
}
