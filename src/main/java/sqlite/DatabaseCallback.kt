package sqlite

/** Hears a database's life: creation, version change and opening, for schema [version]. */
abstract class DatabaseCallback(val version: Int) {
    abstract fun onCreate(db: SupportDatabase)

    abstract fun onUpgrade(db: SupportDatabase, oldVersion: Int, newVersion: Int)

    /** A newer file than the schema: refused unless the helper allows downgrades. */
    open fun onDowngrade(db: SupportDatabase, oldVersion: Int, newVersion: Int) {
        throw IllegalStateException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    open fun onOpen(db: SupportDatabase) {}
}
