// Stand-in for the YouTube Android Player API's set-up result, which no registry reachable here
// serves. The stand-in player never fails, so nothing makes one.
package com.google.android.youtube.player

enum class YouTubeInitializationResult
