// Stand-in for androidx.recyclerview's LinearLayoutManager, which no registry reachable here
// serves. RecyclerView (the stand-in beside it) reads its orientation and reverseLayout.
package androidx.recyclerview.widget

import android.content.Context

class LinearLayoutManager(context: Context, val orientation: Int, val reverseLayout: Boolean) {
    companion object {
        const val VERTICAL = RecyclerView.VERTICAL
    }
}
