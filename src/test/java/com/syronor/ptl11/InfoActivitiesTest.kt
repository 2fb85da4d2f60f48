/*
 * Checks under Robolectric that both information screens show their expected text, by launching
 * each activity and reading the single view at the root of its content frame.
 */
package com.syronor.ptl11

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoActivitiesTest {
    /**
     * Assumes the layout's root view is a TextView, so any other root makes the cast throw and
     * fails the test.
     */
    private fun shownText(activity: Activity) =
        (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString()

    @Test
    fun eachInfoScreenShowsItsText() {
        val app = shownText(Robolectric.buildActivity(AppInfoActivity::class.java).setup().get())
        assertTrue(app, app.contains("PTL (Play Three Language)") && app.contains("English, Korean and Arabic"))
        val team = shownText(Robolectric.buildActivity(TeamInfoActivity::class.java).setup().get())
        assertTrue(team, team.contains("Team Koreysia"))
    }
}
