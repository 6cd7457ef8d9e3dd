// The start: what a device does for the app, done by Robolectric. It starts the backend stand-in,
// launches the app (its Application, then MainActivity) and prints what each tab shows.
import android.os.Looper
import android.view.*
import android.widget.TextView
import backend.BackendServer
import com.pelvivel.browser.ui.main.activity.mvp.ui.MainActivity
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Started before the activity is built, so requests made during setup find the server
        // listening.
        BackendServer.start(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (tab in 0 until activity.mainAdapter.itemCount) {
            // false switches the page at once, with no scroll animation to wait for.
            activity.main_view_pager.setCurrentItem(tab, false)
            // Main-looper work runs only when the looper is idled, so twenty rounds with 50 ms
            // sleeps give background replies about a second to arrive and be handled.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val fragment = activity.mainAdapter.createFragment(tab)
            println("== tab $tab: ${fragment.javaClass.simpleName}")
            print(fragment.requireView(), "  ")
        }
    }

    private fun print(view: View, indent: String) {
        // A hidden or gone view is skipped along with all its children.
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.toString()?.replace("\n", " / ").orEmpty()
        // A view with neither id nor text prints nothing, but its children are still walked; id
        // title with text "A\nB" prints "<class> title A / B".
        if (id.isNotEmpty() || text.isNotEmpty()) println("$indent${view.javaClass.simpleName} $id $text".trimEnd())
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }
}
