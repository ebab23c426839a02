package c7

/** The delete-all task of the StorableReward DAO: app.tasks.IndexedCallable. */
typealias DaoCallable = app.tasks.IndexedCallable
