/*
 * Shows the activity_app_info layout as a static screen, with no state or input handling.
 */
package com.syronor.ptl11

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AppInfoActivity: AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_info)
    }
}
