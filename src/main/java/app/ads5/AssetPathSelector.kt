/*
 * Singleton function that returns the advertisingId of the Advertising passed in.
 */
package app.ads5

object AssetPathSelector : (app.ads5.Advertising) -> kotlin.Any? {
  override fun invoke(p1: app.ads5.Advertising): kotlin.Any? {
    return p1.advertisingId
  }
}
