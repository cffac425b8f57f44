package com.brivotor.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** J01–J03: the launcher builds the graph, the splash gets a token and the config, then Home shows its bottom bar. */
    @Test
    fun launcherPassesTheSplashToHomeWithItsBottomBar() {
        val standIn = BackendStandIn.startOnProxyPort()
        try {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val manager = context.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

            var texts = emptyList<String>()
            val deadline = System.currentTimeMillis() + 30_000
            while ("Notifications" !in texts && System.currentTimeMillis() < deadline) {
                Thread.sleep(200)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                texts = screenText(controller.get().window.decorView)
            }
            assertTrue(standIn.tokens.isNotEmpty())
            assertTrue("$texts", texts.containsAll(listOf("Home", "Authors", "Menu", "Videos", "Notifications")))
            controller.pause().stop().destroy()
        } finally {
            standIn.shutdown()
        }
    }

    private fun screenText(view: View): List<String> {
        val out = ArrayList<String>()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += screenText(view.getChildAt(i))
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collect(it, out) }
    }
}
