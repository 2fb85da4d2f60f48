// Stand-in for androidx.recyclerview's RecyclerView, which no registry reachable here serves.
// A small working replacement: a scrolling view that, when given an adapter, makes and binds one
// holder per item and adds each itemView as a row, in the layout manager's orientation. It
// recycles nothing.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

class RecyclerView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private val rows = LinearLayout(context)

    init {
        addView(rows)
    }

    var layoutManager: LinearLayoutManager? = null
        set(value) {
            field = value
            fillRows()
        }

    var adapter: Adapter<*>? = null
        set(value) {
            field = value
            fillRows()
        }

    private fun fillRows() {
        rows.removeAllViews()
        rows.orientation = layoutManager?.orientation ?: VERTICAL
        @Suppress("UNCHECKED_CAST")
        val adapter = adapter as Adapter<ViewHolder>? ?: return
        for (position in 0 until adapter.getItemCount()) {
            val holder = adapter.onCreateViewHolder(rows, 0)
            adapter.onBindViewHolder(holder, position)
            rows.addView(holder.itemView, if (layoutManager?.reverseLayout == true) 0 else position)
        }
    }

    abstract class Adapter<VH : ViewHolder> {
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)
        abstract fun getItemCount(): Int
    }

    abstract class ViewHolder(val itemView: View)

    companion object {
        const val VERTICAL = LinearLayout.VERTICAL
    }
}
