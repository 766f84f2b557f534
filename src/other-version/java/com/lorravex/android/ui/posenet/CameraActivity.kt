/*
 * Starts the camera screen by copying the launching intent's "type" and optional "data" extras
 * into a new bundle and handing it to a CameraFragment placed in the container view.
 */
package com.lorravex.android.ui.posenet

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.lorravex.android.R
import com.lorravex.android.data.SportTaskData
import fa.CameraFragment

/** Hosts the camera fragment and keeps the screen on while it is shown. */
class CameraActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val bundle = bundleOf()
        // The extras are required here; a missing "type" key reads as 0.
        bundle.putInt("type", intent.extras!!.getInt("type"))
        if (intent.extras != null && intent.extras!!.containsKey("data")) {
            bundle.putSerializable("data", intent.extras?.get("data") as SportTaskData)
        }
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, CameraFragment(bundle))
                    .commit()
        }
    }
}
