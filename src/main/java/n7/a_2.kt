package n7

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.WorkName

/**
 * Room insertion adapter of the work database's name table: a WorkName row (name -> work spec id)
 * is added, and an existing equal row is kept. [owner] is the DAO that uses it; [kind] 3 is the
 * only table kind its callers ask for.
 */
class a_2(private val owner: Any?, database: RoomDatabase, private val kind: Int) :
    EntityInsertionAdapter<WorkName>(database) {
    init {
        require(kind == 3) { "unknown table kind $kind" }
    }

    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: WorkName) {
        statement.bindString(1, entity.name)
        statement.bindString(2, entity.workSpecId)
    }
}
