/*
 * A single top-level MediaPlayer slot, null until assigned, visible across the package.
 */
@file:JvmName("WordListActivityKt")

package com.syronor.ptl11

import android.media.MediaPlayer

var mediaPlayer: MediaPlayer? = null
