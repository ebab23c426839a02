package main

import androidx.lifecycle.ViewModel

/** The main activity's shared view model; the camera screen holds it but keeps nothing in it. */
class MainViewModel : ViewModel()
