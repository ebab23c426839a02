package tasks

/** The delete-all task of the advertising DAO: app.tasks.IndexedCallable. */
typealias DaoTask = app.tasks.IndexedCallable
