// Stand-in for MVPArms (com.jess.arms, not served): starts activities from the application.
package com.jess.arms.integration

import android.app.Application
import android.content.Intent

class AppManager(private val application: Application) {
    fun startActivity(intent: Intent) {
        // Always starts from the application; MVPArms starts from the top activity when there is
        // one.
        application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
