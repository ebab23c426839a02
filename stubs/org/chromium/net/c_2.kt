package org.chromium.net

// Stand-in for a Cronet internal interface (org.chromium.net.c_2); the program's classes only implement it.
interface c_2
