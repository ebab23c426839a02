// Stand-in for a Smaato internal (com.smaato.sdk.richmedia.widget.n_2): the expand step's holder of the rich-media view.
package com.smaato.sdk.richmedia.widget

class n_2(@JvmField val b: RichMediaAdContentView)
