/*
 * Integer mode codes that tag Menu rows and pick the screen to open.
 */
@file:JvmName("MainActivityKt")

package com.syronor.ptl11

val MENU1= 1
val MENU2= 2
val MENU3= 3
val MENU4= 4
val APPINFO= 98
val TEAMINFO= 99
