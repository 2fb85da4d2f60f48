// Stand-in for the YouTube Android Player API's player interface, which no registry reachable
// here serves.
package com.google.android.youtube.player

interface YouTubePlayer {
    fun loadVideo(videoId: String)

    interface Provider

    interface OnInitializedListener {
        fun onInitializationSuccess(provider: Provider?, player: YouTubePlayer?, wasRestored: Boolean)
        fun onInitializationFailure(provider: Provider?, result: YouTubeInitializationResult?)
    }
}
