package com.brivotor.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkModule
import app.menu2.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun manifestApplicationBuildsGraphWhoseRepositoryReachesTheBackend() {
        val standIn = BackendStandIn.startOnProxyPort()
        try {
            val app = app as App
            assertSame(app, App.getInstance())
            val module = app.generatedComponent() as NetworkModule
            val repository = module.mainRepositoryProvider.get()
            // A second get must return the same object, so the provider serves a single instance.
            assertSame(repository, module.mainRepositoryProvider.get())
            // Loading emissions are skipped; runBlocking waits for the first settled answer.
            val answer = runBlocking { repository.checkFromIp().first { it !is Resource.Loading } }
            assertTrue("$answer", answer is Resource.Success)
        } finally {
            standIn.shutdown()
        }
    }
}
