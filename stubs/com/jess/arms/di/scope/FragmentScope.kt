// Stand-in for MVPArms (com.jess.arms, not served).
package com.jess.arms.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
