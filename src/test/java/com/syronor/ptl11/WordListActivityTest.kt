/*
 * Checks under Robolectric which category each mode extra selects and the rows and video id that
 * the word list screen shows. It also checks how the screen's audio clips start and stop. Every
 * media player reports the same short clip. The mediaPlayer variable is cleared before each test
 * so that no player carries over into the next test. Lists are read only after the main looper
 * idles, so that work posted to the main thread has run first.
 */
package com.syronor.ptl11

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.widget.ImageButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class WordListActivityTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    @Before
    fun clips() {
        // MediaInfo(1000, 0) gives every clip a 1000 ms duration and no preparation delay, so any
        // raw resource can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        mediaPlayer = null
    }

    /**
     * A null mode sends no extra at all, which is a different case from any number. setup() takes
     * the activity through create, start and resume.
     */
    private fun open(mode: Int?) = Robolectric.buildActivity(WordListActivity::class.java,
        Intent(context, WordListActivity::class.java).apply { if (mode != null) putExtra("mode", mode) }).setup()

    private fun WordListActivity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    private fun WordListActivity.texts(id: Int): List<String> {
        // Runs work posted to the main thread before the views are read.
        ShadowLooper.idleMainLooper()
        return window.decorView.allById<TextView>(id).map { it.text.toString() }
    }

    @Test
    fun showsTheCategoryItsModeNames() {
        val activity = open(2).get()
        val eng = activity.texts(R.id.txtEng)
        assertEquals("Month & Day of the week", activity.title)
        assertEquals("Month & Day of the week", activity.shown(R.id.categoryTitle))
        assertEquals(context.getString(R.string.monthay_text), activity.shown(R.id.youtubeExplain))
        // Month & Day mode has 19 rows. Row 12 is checked in all three languages, so the columns
        // must line up.
        assertEquals(19, eng.size)
        assertEquals(listOf("Sunday", "일요일", "يَوْمُ الآَحَدْ"),
            listOf(eng[12], activity.texts(R.id.txtKor)[12], activity.texts(R.id.txtArb)[12]))
        // The video view's text is the id that it was asked to load.
        assertEquals("0Y-a--1QIcQ", activity.shown(R.id.viewYoutube))
    }

    @Test
    fun noModeShowsNumbersAndAnUnknownModeAnEmptyList() {
        val number = open(null).get()
        assertEquals("Number", number.shown(R.id.categoryTitle))
        // With no extra, the screen falls back to Number, which has 10 rows.
        assertEquals(10, number.texts(R.id.txtEng).size)
        assertEquals("WbXeQaO_CBY", number.shown(R.id.viewYoutube))

        // Mode 7 matches no category, so the screen shows an empty list, the app name as its title
        // and a video id of its own.
        val unknown = open(7).get()
        assertEquals(0, unknown.texts(R.id.txtEng).size)
        assertEquals("Play Three Language", unknown.shown(R.id.categoryTitle))
        assertEquals("uAogz_GWI6M", unknown.shown(R.id.viewYoutube))
    }

    @Test
    fun aButtonPlaysItsClipAndStopsTheOneBefore() {
        val audio = context.getSystemService(AudioManager::class.java)
        // Volume is zeroed first, so the check below proves that opening the screen raises music
        // volume to the maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val activity = open(2).get()
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // Korean button 13 plays mdk14, so a clip's number is the row index plus one; Arabic
        // button 0 likewise plays mda01.
        activity.window.decorView.allById<ImageButton>(R.id.btnKor)[13].performClick()
        val first = mediaPlayer!!
        assertEquals(R.raw.mdk14, shadowOf(first).sourceResId)
        assertTrue(first.isPlaying)
        activity.window.decorView.allById<ImageButton>(R.id.btnArb)[0].performClick()
        // Starting the second clip releases the first player, which Robolectric reports as END.
        assertEquals(State.END, shadowOf(first).state)
        assertEquals(R.raw.mda01, shadowOf(mediaPlayer).sourceResId)
    }

    @Test
    fun leavingTheScreenStopsTheClip() {
        val controller = open(1)
        controller.get().window.decorView.allById<ImageButton>(R.id.btnEng)[0].performClick()
        val played = mediaPlayer!!
        // Pausing and then stopping the activity releases the playing clip.
        controller.pause().stop()
        assertEquals(State.END, shadowOf(played).state)

        val activity = open(1).get()
        activity.window.decorView.allById<ImageButton>(R.id.btnEng)[0].performClick()
        // Back, by contrast, only stops the clip without releasing it, and it finishes the
        // activity.
        activity.onBackPressed()
        assertEquals(State.STOPPED, shadowOf(mediaPlayer).state)
        assertTrue(activity.isFinishing)
    }
}
