// Stand-in for Smaato's MRAID presenter (com.smaato.sdk.richmedia.mraid.presenter.MraidPresenter).
package com.smaato.sdk.richmedia.mraid.presenter

interface MraidPresenter {
    fun onWasExpanded()
}
