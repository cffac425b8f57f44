/*
 * Wires the networking object graph by hand. Each provider field wraps a ProviderFactory with an
 * id, and ProviderFactory.get builds the object for that id, pulling its dependencies from the
 * module's other providers. Data flows from the HTTP client (id 5) into three builders (4, 7, 9),
 * each yielding one service (3, 6, 8). Those three services feed RemoteApiImpl (2), which feeds
 * MainRepository (1). Ids 0 and 10 build helpers straight from the component's application object.
 */
package app.di

import app.config.ConfigKey
import app.menu2.NetworkHelper
import app.menu2.PodcastPlayerController
import app.net.CompositeLoader
import app.netmodule.HeaderInterceptor
import app.network.CountryApiService
import app.network.MainApiService
import app.network.PushApiService
import app.network.RemoteApi
import app.network.RemoteApiImpl
import app.repository.MainRepository
import com.google.gson.Gson
import com.brivotor.core.App
import com.brivotor.core.Hilt_App
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * component supplies the application object for ids 0 and 10.
 */
class NetworkModule(val component: c4.d_2) : ComponentBase2() {
    val networkModule: NetworkModule = this
    /**
     * A provider's dependencies are looked up only when get runs, so declaration order here does
     * not matter, but get must not run before construction ends.
     */
    val podcastPlayerControllerProvider: gu.c_2<PodcastPlayerController> = gu.a_2.a(ProviderFactory(this, 0))
    val httpClientProvider: gu.c_2<ew.y_2> = gu.a_2.a(ProviderFactory(this, 5))
    val retrofitProvider: gu.c_2<fx.b0_2> = gu.a_2.a(ProviderFactory(this, 4))
    val mainApiServiceProvider: gu.c_2<MainApiService> = gu.a_2.a(ProviderFactory(this, 3))
    val retrofitApnsProvider: gu.c_2<fx.b0_2> = gu.a_2.a(ProviderFactory(this, 7))
    val pushApiServiceProvider: gu.c_2<PushApiService> = gu.a_2.a(ProviderFactory(this, 6))
    val retrofitHttpProvider: gu.c_2<fx.b0_2> = gu.a_2.a(ProviderFactory(this, 9))
    val countryApiServiceProvider: gu.c_2<CountryApiService> = gu.a_2.a(ProviderFactory(this, 8))
    val remoteApiProvider: gu.c_2<RemoteApi> = gu.a_2.a(ProviderFactory(this, 2))
    val mainRepositoryProvider: gu.c_2<MainRepository> = gu.a_2.a(ProviderFactory(this, 1))
    val networkHelperProvider: gu.c_2<NetworkHelper> = gu.a_2.a(ProviderFactory(this, 10))
    /**
     * Aliases exposing the same provider objects under other names.
     */
    @JvmField val contextHelperProvider = podcastPlayerControllerProvider
    @JvmField val useCaseProvider = mainRepositoryProvider
    @JvmField val helperProvider = networkHelperProvider

    /**
     * Builds a fresh CompositeLoader bound to this module on every call.
     */
    override fun provideRouter() = CompositeLoader(networkModule)

    class ProviderFactory<T : Any>(val module: NetworkModule, val id: Int) : gu.c_2<T> {
        // Each branch casts to T unchecked, so an id paired with the wrong type parameter fails
        // with ClassCastException where the value is used, not here.
        override fun get(): T {
            // Ids outside 0 to 10 throw AssertionError carrying the id.
            return when (id) {
                // Fails with ClassCastException if component.b is not a Hilt_App.
                0 -> PodcastPlayerController(module.component.b as Hilt_App) as T
                1 -> MainRepository(module.remoteApiProvider.get()) as T
                2 -> RemoteApiImpl(
                    module.mainApiServiceProvider.get(),
                    module.pushApiServiceProvider.get(),
                    module.countryApiServiceProvider.get(),
                ) as T
                3 -> module.retrofitProvider.get().b(MainApiService::class.java) as T
                4 -> {
                    val okHttpClient = module.httpClientProvider.get()
                    val builder = fx.b0_2.b_2()
                    builder.c.add(gx.a_2(Gson()))
                    // Preferences are read from the file named sp_ plus the current ConfigKey
                    // name, in mode 0, which Android treats as private.
                    val preferences = App.getInstance().getSharedPreferences("sp_" + ConfigKey.current().name, 0)
                    val type: KClass<*> = String::class
                    // APP_MODE defaults to Prod; QA and Test select their own paths, and any other
                    // value, such as Staging, falls back to the Prod URL.
                    val appMode: String = when (type) {
                        String::class -> preferences.getString("APP_MODE", "Prod")
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                        Int::class -> preferences.getInt("APP_MODE", -1) as String
                        Boolean::class -> preferences.getBoolean("APP_MODE", false) as String
                        Float::class -> preferences.getFloat("APP_MODE", -1.0f) as String
                        Long::class -> preferences.getLong("APP_MODE", -1L) as String
                        else -> throw UnsupportedOperationException("Not yet implemented")
                    }
                    // The base URL follows the stored app mode.
                    val baseUrl = when (appMode) {
                        "QA" -> "https://api.newsportal.example/qa/"
                        "Test" -> "https://api.newsportal.example/test/"
                        "Prod" -> "https://api.newsportal.example"
                        else -> "https://api.newsportal.example"
                    }
                    builder.a(baseUrl)
                    // The client from id 5 is attached before b builds the instance.
                    builder.a = okHttpClient
                    builder.b() as T
                }
                // Body-level logging, four 30-second settings and HeaderInterceptor go into the
                // one client that ids 4, 7 and 9 pull from httpClientProvider.
                5 -> {
                    val logging = uw.a_2(0)
                    logging.d = uw.a_2.a_3.BODY
                    val builder = ew.y_2.a_2()
                    val unit = TimeUnit.SECONDS
                    builder.x = fw.h_2.b(30L, unit)
                    builder.b(30L, unit)
                    builder.e(30L, unit)
                    builder.c(30L, unit)
                    builder.a(logging)
                    builder.a(HeaderInterceptor())
                    ew.y_2(builder) as T
                }
                6 -> module.retrofitApnsProvider.get().b(PushApiService::class.java) as T
                7 -> {
                    val okHttpClient = module.httpClientProvider.get()
                    val builder = fx.b0_2.b_2()
                    builder.c.add(gx.a_2(Gson()))
                    val preferences = App.getInstance().getSharedPreferences("sp_" + ConfigKey.current().name, 0)
                    val type: KClass<*> = String::class
                    // BASE_URL_APNS in the same preferences file overrides the push endpoint;
                    // without it the built-in default is used.
                    val baseUrl: String = when (type) {
                        String::class -> preferences.getString("BASE_URL_APNS", "https://apns.newsportal.example")
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                        Int::class -> preferences.getInt("BASE_URL_APNS", -1) as String
                        Boolean::class -> preferences.getBoolean("BASE_URL_APNS", false) as String
                        Float::class -> preferences.getFloat("BASE_URL_APNS", -1.0f) as String
                        Long::class -> preferences.getLong("BASE_URL_APNS", -1L) as String
                        else -> throw UnsupportedOperationException("Not yet implemented")
                    }
                    builder.a(baseUrl)
                    builder.a = okHttpClient
                    builder.b() as T
                }
                8 -> module.retrofitHttpProvider.get().b(CountryApiService::class.java) as T
                // Unlike ids 4 and 7, this base URL is fixed and not read from preferences.
                9 -> {
                    val okHttpClient = module.httpClientProvider.get()
                    val builder = fx.b0_2.b_2()
                    builder.a("https://ipcheck.newsportal.example/")
                    builder.c.add(gx.a_2(Gson()))
                    builder.a = okHttpClient
                    builder.b() as T
                }
                10 -> NetworkHelper(module.component.b as Hilt_App) as T
                else -> throw AssertionError(id)
            }
        }
    }
}
