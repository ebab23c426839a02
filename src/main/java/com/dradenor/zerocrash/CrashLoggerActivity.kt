/*
 * Shows a title and message taken from the launching intent's "title" and "message" extras, with a
 * close button. The window is drawn edge to edge, so the root view is padded by the system bar
 * insets to keep the text out from under the bars. Close ends this activity and every activity
 * below it in the task via finishAffinity.
 */
package com.dradenor.zerocrash

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class CrashLoggerActivity : AppCompatActivity() {
    companion object{
        const val initialFlag = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw the window behind the system bars
        enableEdgeToEdge()
        setContentView(R.layout.activity_crash_logger)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = systemBars.left, top = systemBars.top, right = systemBars.right, bottom = systemBars.bottom)
            // Returned unconsumed so child views still receive the same insets.
            insets
        }

        // A missing extra yields null, which leaves that TextView empty.
        val title = intent.getStringExtra("title")
        val message = intent.getStringExtra("message")
        findViewById<TextView>(R.id.txtTitle).text = title
        findViewById<TextView>(R.id.txtMessage).text = message
        findViewById<Button>(R.id.btnClose).setOnClickListener {
            finishAffinity() // Finish activity when user clicks close button
        }
    }
}
