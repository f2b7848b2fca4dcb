package com.renmenia.knok_patients

import android.os.Looper
import com.renmenia.domain.models.Patient
import com.renmenia.domain.models.featureFlags.AppSetting
import com.renmenia.domain.useCases.SignUpUseCase
import com.renmenia.knok_patients.menu.debugSettings.RuntimeBehavior
import com.renmenia.stubs.ClinicApiServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Tests against the clinic API stand-in, which the app's clinic API setting points at.
 */
abstract class ClinicApiTest {
    lateinit var server: ClinicApiServer
    private var cannedServer: HttpServer? = null
    private val worker = Executors.newSingleThreadExecutor()

    val app get() = RuntimeEnvironment.getApplication() as KnokApplication
    val graph get() = app.appComponent

    @Before
    fun startServer() {
        server = ClinicApiServer().start()
        RuntimeBehavior.setAppSetting(AppSetting.CLINIC_API_URL, server.url)
    }

    /**
     * Runs call on a worker thread: Room refuses the main thread, and a call subscribed there
     * returns only once the repository's after-success work (saving patient and token) is done.
     */
    fun <T> onWorker(call: () -> T): T = worker.submit(Callable(call)).get()

    fun signUp(email: String = "ana@example.com", insurer: String? = null, birthdate: String = "1990-05-31"): Patient = onWorker {
        graph.patientRepository().signUp(SignUpUseCase.Params(
            "Ana", "Rua 1", birthdate, "c1", email, "secret", "f", "912", "+351", "p1", "t1", insurer
        )).blockingGet()
    }

    /** Runs the main looper until result gives a value (work on other threads posts back there). */
    fun <T : Any> idleUntil(result: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            result()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("Timed out")
    }

    /** Points the app at a server that answers each call with answer(path), for answers the stand-in never gives. */
    fun answerWith(answer: (String) -> String) {
        cannedServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = answer(exchange.requestURI.path).toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
            RuntimeBehavior.setAppSetting(AppSetting.CLINIC_API_URL, "http://127.0.0.1:${address.port}/")
        }
    }

    @After
    fun stopServer() {
        cannedServer?.stop(0)
        server.stop()
        RuntimeBehavior.setAppSetting(AppSetting.CLINIC_API_URL, null)
    }
}
