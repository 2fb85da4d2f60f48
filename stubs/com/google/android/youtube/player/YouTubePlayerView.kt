// Stand-in for the YouTube Android Player API's view, which no registry reachable here serves and
// which needs the YouTube app's service. It plays nothing: initialize reports success once the
// work under way is done, and its player shows the id of the video it was asked to load. It
// checks no key.
package com.google.android.youtube.player

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class YouTubePlayerView(context: Context, attrs: AttributeSet?) : TextView(context, attrs),
    YouTubePlayer.Provider {

    fun initialize(developerKey: String, listener: YouTubePlayer.OnInitializedListener) {
        val player = object : YouTubePlayer {
            override fun loadVideo(videoId: String) {
                text = videoId
            }
        }
        post { listener.onInitializationSuccess(this, player, false) }
    }
}
