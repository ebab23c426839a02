/*
 * Returns a fixed size, which defaults to Size2.UNSPECIFIED.
 */
package app.size

data class UnspecifiedSizeResolver(
  private val size: Size2 = Size2.UNSPECIFIED
): SizeResolver {
  override suspend fun resolve(): Size2 {
    return size
  }
}
