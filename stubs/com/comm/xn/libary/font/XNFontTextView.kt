// Stand-in for the XiaoMan SDK's font TextView (com.comm.xn, not served): a plain TextView.
package com.comm.xn.libary.font

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class XNFontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
