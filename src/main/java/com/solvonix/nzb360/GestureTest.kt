/*
 * Activity that shows one screen, built entirely from the activity_gesture_test layout when
 * created.
 */
package com.solvonix.nzb360

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class GestureTest : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gesture_test)
    }
}
