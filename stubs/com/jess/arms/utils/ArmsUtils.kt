// Stand-in for MVPArms (com.jess.arms, not served).
package com.jess.arms.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.jess.arms.di.component.AppComponent

object ArmsUtils {
    private var component: AppComponent? = null

    @JvmStatic
    fun obtainAppComponentFromContext(context: Context): AppComponent {
        val application = context.applicationContext as Application
        if (component?.application() !== application) component = AppComponent(application)
        return component!!
    }

    @JvmStatic
    fun snackbarText(text: String) {
        // Shows a Toast here; MVPArms shows a Snackbar on the top activity.
        Toast.makeText(component!!.application(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun startActivity(intent: Intent) {
        component!!.appManager().startActivity(intent)
    }
}
