/*
 * One menu row: a drawable resource id, its label text and its mode code.
 */
package com.syronor.ptl11

data class Menu(
    val img: Int,
    val title: String,
    val mode: Int
)
