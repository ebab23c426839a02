package sqlite

/** An open-helper of one database file: closing it closes the database. */
interface OpenHelper {
    fun close()
}
