// Stand-in for AHBottomNavigation (`b`), which no package here serves: the older main screen only
// names its type (and passes none).
package com.aurelhubert.ahbottomnavigation

import android.content.Context
import android.widget.FrameLayout

class b(context: Context) : FrameLayout(context)
