// Stand-in for a FairBid internal (com.fyber.fairbid.og_2): its test-suite list, whose adapter (og_2.a_2) is a plain list adapter.
package com.fyber.fairbid

import androidx.recyclerview.widget.RecyclerView

class og_2 {
    abstract class a_2 : RecyclerView.Adapter<RecyclerView.ViewHolder>()
}
