// Stand-in for the YouTube Android Player API, which no registry reachable here serves and which
// needs the YouTube app's service. It hands everything on to the framework's Activity.
package com.google.android.youtube.player

import android.app.Activity

open class YouTubeBaseActivity : Activity()
