// Stand-in for what the kotlin-android-extensions plugin would generate for layout activity_main;
// the plugin cannot run under kotlin-maven-plugin. It gives the one view property the app reads.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.syronor.ptl11.R

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!
