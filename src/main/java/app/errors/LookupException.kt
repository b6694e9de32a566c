package app.errors

/** A conversion step that failed; the message is shown to the user as it stands. */
class LookupException(message: String) : Exception(message)
