/*
 * Holds one word in three languages plus raw sound ids; every field has a default.
 */
package com.syronor.ptl11

data class Word(
    val eng: String="",
    val kor: String="",
    val arb: String="",
    val engSnd: Int= R.raw.coa01,
    val korSnd: Int= R.raw.coa01,
    val arbSnd: Int= R.raw.coa01
)
