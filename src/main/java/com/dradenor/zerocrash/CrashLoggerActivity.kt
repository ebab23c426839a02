package com.dradenor.zerocrash

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.n0_2
import androidx.activity.o0_2
import androidx.activity.s_2
import androidx.activity.t_2
import androidx.activity.u_2
import androidx.activity.v_2
import androidx.activity.w_2
import androidx.activity.x_2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

/**
 * Full-screen page that shows a title and message passed as the intent extras "title" and
 * "message".
 */
class CrashLoggerActivity : AppCompatActivity() {
    companion object{
        const val initialFlag = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw the window behind the system bars
        val detectDarkMode = n0_2.i
        val statusBarStyle = o0_2(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode)
        val navigationBarStyle = o0_2(s_2.a, s_2.b, detectDarkMode)

        // Both dark flags come from the same call on the decor view's resources, so they are
        // always equal.
        val view = window.decorView
        val statusBarIsDark = detectDarkMode(view.resources)
        val navigationBarIsDark = detectDarkMode(view.resources)
        // Only the pre-23 implementation is stored in s_2.c; once stored, it is reused before any
        // SDK check.
        val impl: x_2 = s_2.c ?: if (Build.VERSION.SDK_INT >= 29) {
            w_2()
        } else if (Build.VERSION.SDK_INT >= 26) {
            v_2()
        } else if (Build.VERSION.SDK_INT >= 23) {
            u_2()
        } else {
            t_2().also { s_2.c = it }
        }
        impl.a(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        setContentView(R.layout.activity_crash_logger)

        // The root view is padded by the system bar insets so content stays clear of bars drawn
        // over it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = systemBars.left, top = systemBars.top, right = systemBars.right, bottom = systemBars.bottom)
            insets
        }

        // A missing extra gives null, which leaves that text view empty.
        val title = intent.getStringExtra("title")
        val message = intent.getStringExtra("message")
        findViewById<TextView>(R.id.txtTitle).text = title
        findViewById<TextView>(R.id.txtMessage).text = message
        // finishAffinity also closes the activities below this one in the task, not only this
        // screen.
        findViewById<Button>(R.id.btnClose).setOnClickListener {
            finishAffinity() // Finish activity when user clicks close button
        }
    }
}
