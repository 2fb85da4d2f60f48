/*
 * Shows a vertical list of six menu rows, each with an icon, a title and a mode code, and opens a
 * screen when a row is tapped. onCreate builds the Menu list and hands it to RvAdapter, which
 * inflates row_menulist views, fills them by position and picks the target activity from the row's
 * mode.
 */
package com.syronor.ptl11

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity: AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The layout is vertical and not reversed, so rows stack top to bottom in list order.
        recyclerView.layoutManager= LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        var menuList= ArrayList<Menu>()
        menuList.add(Menu(R.drawable.number, "Number", MENU1))
        menuList.add(Menu(R.drawable.month, "Month/Day of the week", MENU2))
        menuList.add(Menu(R.drawable.verb, "Verb", MENU3))
        menuList.add(Menu(R.drawable.conversation, "Conversation", MENU4))
        // APPINFO and TEAMINFO rows open their own screens instead of a word list.
        menuList.add(Menu(R.drawable.app121212, "PTL", APPINFO))
        menuList.add(Menu(R.drawable.team121212, "Team Koreysia", TEAMINFO))

        recyclerView.adapter= RvAdapter(menuList)
    }

    // The list is read by index on each bind, so its order is the on-screen order.
    class RvAdapter(val menuList: ArrayList<Menu>) : RecyclerView.Adapter<RvAdapter.ViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view= LayoutInflater.from(parent.context).inflate(R.layout.row_menulist, parent, false)
            return ViewHolder(view)
        }

        /**
         * Looks up the title and image views once per inflated row, so each bind can reuse them.
         */
        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val title= itemView?.findViewById<TextView>(R.id.title)
            val img= itemView?.findViewById<ImageView>(R.id.img)
        }

        override fun getItemCount(): Int {
            return menuList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder?.title?.text= menuList[position].title
            holder?.img?.setImageResource(menuList[position].img)

            // The listener is set again on every bind, replacing the one a recycled row held.
            holder.itemView.setOnClickListener { v ->
                if(menuList[position].mode== APPINFO){
                    val intent= Intent(v.context, AppInfoActivity::class.java)
                    v.context.startActivity(intent)
                }
                else if(menuList[position].mode== TEAMINFO){
                    val intent= Intent(v.context, TeamInfoActivity::class.java)
                    v.context.startActivity(intent)
                }
                else{
                    // Any other mode, such as MENU1 to MENU4, goes to WordListActivity with its
                    // int under the "mode" extra; tapping "Verb" sends 3.
                    val intent= Intent(v.context, WordListActivity::class.java)
                    intent.putExtra("mode", menuList[position].mode)
                    v.context.startActivity(intent)
                }
            }
        }
    }
}
