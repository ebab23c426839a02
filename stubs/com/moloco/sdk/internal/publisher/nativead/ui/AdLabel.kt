// Stands in for Moloco's native-ad "Ad" label composable (com.moloco.sdk.internal.publisher.nativead.ui.AdLabel): an empty box.
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AdLabel(modifier: Modifier = Modifier) {
    Box(modifier)
}
