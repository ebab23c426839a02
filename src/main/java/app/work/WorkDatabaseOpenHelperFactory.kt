/*
 * Creates each database open helper from a fresh configuration on this factory's context. It
 * copies only name and callback from the incoming configuration and forces useNoBackupDirectory
 * and allowDataLoss on. It then hands the built configuration to AdUtils().create.
 */
package app.work

import android.content.Context
import app.compose.AdUtils
import app.database.OpenHelper
import app.database.OpenHelperConfiguration
import app.database.SqliteOpenHelperFactory

class WorkDatabaseOpenHelperFactory(val context: Context) : SqliteOpenHelperFactory {

    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val builder =
            OpenHelperConfiguration(context)
        builder.name = configuration.name
        builder.callback = configuration.callback
        builder.useNoBackupDirectory = true // set useNoBackupDirectory
        builder.allowDataLoss = true // set allowDataLoss to true
        return AdUtils().create(builder.build())
    }
}
