// Stands in for Glide's Transition (com.bumptech.glide.request.transition): how a resource is shown; the callers only pass it on.
package com.bumptech.glide.request.transition

interface Transition<R>
