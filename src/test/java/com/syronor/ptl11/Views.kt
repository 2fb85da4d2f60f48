package com.syronor.ptl11

import android.view.View
import android.view.ViewGroup

/** Every view below this one with the given id, in layout order. */
fun <T : View> View.allById(id: Int): List<T> {
    val found = ArrayList<T>()
    @Suppress("UNCHECKED_CAST")
    if (this.id == id) found.add(this as T)
    if (this is ViewGroup) for (i in 0 until childCount) found.addAll(getChildAt(i).allById(id))
    return found
}
