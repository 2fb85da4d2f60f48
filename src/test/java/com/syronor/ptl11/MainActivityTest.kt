/*
 * Checks under Robolectric that the launcher screen lists six rows with the right titles and icons
 * in order, and which activity each tapped row starts. One activity is built for each test
 * instance. Every tap takes the next intent that the activity queued, so taps and reads must pair
 * one to one.
 */
package com.syronor.ptl11

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
    /**
     * Titles are collected in layout order, so index n is the nth row.
     */
    private val titles = activity.window.decorView.allById<TextView>(R.id.title)

    private fun tap(row: Int): Intent {
        (titles[row].parent as View).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun showsSixRowsInOrderWithTheirIcons() {
        assertEquals(listOf("Number", "Month/Day of the week", "Verb", "Conversation", "PTL", "Team Koreysia"),
            titles.map { it.text.toString() })
        val icons = activity.window.decorView.allById<ImageView>(R.id.img)
        assertEquals(listOf(R.drawable.number, R.drawable.month, R.drawable.verb, R.drawable.conversation,
            R.drawable.app121212, R.drawable.team121212), icons.map { shadowOf(it.drawable).createdFromResId })
    }

    @Test
    fun wordRowsOpenTheWordListWithTheirMode() {
        val number = tap(0)
        assertEquals(WordListActivity::class.java.name, number.component!!.className)
        // A missing extra reads as 0, so this check fails if the extra is not set.
        assertEquals(1, number.getIntExtra("mode", 0))
        // Row 0 carries mode 1 and row 3, Conversation, carries mode 4.
        assertEquals(4, tap(3).getIntExtra("mode", 0))
    }

    @Test
    fun infoRowsOpenTheirScreens() {
        assertEquals(AppInfoActivity::class.java.name, tap(4).component!!.className)
        assertEquals(TeamInfoActivity::class.java.name, tap(5).component!!.className)
    }
}
