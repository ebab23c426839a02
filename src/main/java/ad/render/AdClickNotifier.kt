package ad.render

/* Relays a click to the downstream listener. */
internal fun WidgetAdCallback2.adClickNotifier() {
    // Nothing is tracked here; the receiver alone handles the click.
    onAdClick()
}
