package app.media

/**
 * The value the media validators receive: they only require that one is there (see
 * RangeValidator.invoke). Holder is what their secondary constructors take and drop.
 */
class Payload {
    class Holder
}
