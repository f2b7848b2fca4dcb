// Stand-in for the clinic API server (the app's back end, which can't be had here): a small
// in-memory server for the calls the app makes, started in-process on 127.0.0.1 and a free port
// by the tests and the start. As a billing stand-in it answers every payment unpaid (refused)
// until a test's own call to authorisePayments().
package com.renmenia.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class ClinicApiServer {

    /** An answer; thrown where a call ends early with an error. */
    private class Reply(val code: Int, val body: JsonElement?) : Exception()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val patients = CopyOnWriteArrayList<JsonObject>()
    private val passwords = HashMap<Int, String>()
    private val tokens = HashMap<String, Int>()
    private val invitations = HashMap<String, Int>()
    private val children = HashMap<Int, MutableList<JsonObject>>()
    private val dependents = HashMap<Int, MutableList<JsonObject>>()
    private val doctors = CopyOnWriteArrayList<JsonObject>()
    private val appointments = CopyOnWriteArrayList<JsonObject>()
    private val files = HashMap<Int, MutableList<JsonObject>>()
    private var paymentsAuthorised = false

    val insurers = JsonArray()
    val sexTypes = JsonArray()
    val categories = JsonArray()
    val paymentMethods = JsonArray()

    /** The recovery e-mails sent, one address each. */
    val recoveryEmails = CopyOnWriteArrayList<String>()

    /** The devices registered: patient id, device token and platform. */
    val devices = CopyOnWriteArrayList<JsonObject>()

    /** The clinic API's base URL on this server. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/api/v3/"

    fun start(): ClinicApiServer = apply {
        server.createContext("/api/v3/") { exchange -> handle(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Payments are refused until this is called; only a test's own call does. */
    @Synchronized
    fun authorisePayments() {
        paymentsAuthorised = true
    }

    /** Creates a patient without a password and returns the invitation token that sets one. */
    @Synchronized
    fun invite(email: String, healthInsurer: String? = null): String =
        UUID.randomUUID().toString().also { invitations[it] = newPatient(email, healthInsurer) }

    @Synchronized
    fun patient(email: String): JsonObject? = patients.firstOrNull { it["email"].asString == email }

    @Synchronized
    fun addChild(patientEmail: String, child: JsonObject) {
        children.getOrPut(patient(patientEmail)!!["id"].asInt) { mutableListOf() }.add(child)
    }

    @Synchronized
    fun addDependent(patientEmail: String, dependent: JsonObject) {
        dependents.getOrPut(patient(patientEmail)!!["id"].asInt) { mutableListOf() }.add(dependent)
    }

    /** Doctors as the API gives them; "categories" (ids) and the prices say what each offers. */
    fun addDoctor(doctor: JsonObject) = doctors.add(doctor)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (reply: Reply) {
            reply
        }
        val bytes = reply.body?.toString()?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.removePrefix("/api/v3/")
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val raw = exchange.requestBody.readBytes()
        val body by lazy { JsonParser().parse(String(raw)).asJsonObject }
        fun patientId() = tokens[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: throw Reply(401, message("Not signed in"))
        val appointmentPath = Regex("patients/appointments/(\\d+)(.*)").matchEntire(path)
        return when {
            method == "POST" && path == "patients.json" -> signUp(body)
            method == "POST" && path == "patients/sign_in.json" -> logIn(body)
            method == "PUT" && path == "patients/invitation.json" -> setPassword(body)
            method == "PUT" && path == "patients/password.json" -> {
                passwords[tokens[query["token"]] ?: throw Reply(401, message("Unknown token"))] = body["password"].asString
                Reply(200, message("Password changed"))
            }
            method == "POST" && path == "patients/password.json" -> {
                val email = body["email"].asString
                patient(email) ?: throw Reply(404, message("Unknown e-mail"))
                recoveryEmails.add(email)
                Reply(200, message("Recovery e-mail sent"))
            }
            method == "GET" && path == "health_insurers.json" -> Reply(200, insurers)
            method == "GET" && path == "sex_types.json" -> Reply(200, sexTypes)
            method == "GET" && path == "categories.json" -> Reply(200, categories)
            method == "POST" && path == "devices.json" -> {
                devices.add(body.deepCopy().apply { addProperty("patient_id", patientId()) })
                Reply(201, null)
            }
            method == "GET" && path == "patients.json" -> Reply(200, wrap("patient", patientOf(patientId())))
            method == "PUT" && path == "patients.json" -> {
                val patient = patientOf(patientId())
                body.entrySet().filter { !it.value.isJsonNull }.forEach { patient.add(it.key, it.value) }
                Reply(200, wrap("patient", patient))
            }
            method == "GET" && path == "patients/dependents.json" ->
                Reply(200, wrap("dependents", array(dependents[patientId()].orEmpty())))
            method == "GET" && path == "patients/get_children.json" -> {
                val id = tokens[query["token"]] ?: throw Reply(401, message("Unknown token"))
                Reply(200, array(children[id].orEmpty()))
            }
            method == "GET" && path == "doctors.json" -> Reply(200, array(findDoctors(query)))
            method == "GET" && path == "patients/payment_methods.json" ->
                Reply(200, wrap("paymentMethods", paymentMethods)).also { patientId() }
            method == "POST" && path == "patients/appointments" -> createAppointment(patientId(), body)
            method == "GET" && path == "patients/appointments.json" ->
                Reply(200, array(appointments.filter { it["patient_id"].asInt == patientId() }))
            method == "GET" && path == "patients/appointments/current_active.json" ->
                Reply(200, appointments.lastOrNull { it["patient_id"].asInt == patientId() && it["status"].asString == "paid" }
                    ?: throw Reply(404, message("No active appointment")))
            appointmentPath != null -> {
                val appointment = appointments.firstOrNull {
                    it["id"].asInt == appointmentPath.groupValues[1].toInt() && it["patient_id"].asInt == patientId()
                } ?: throw Reply(404, message("Unknown appointment"))
                appointmentCall(method, appointmentPath.groupValues[2], appointment, { body }, exchange, raw)
            }
            else -> Reply(404, message("Not found"))
        }
    }

    private fun signUp(body: JsonObject): Reply {
        val email = body["email"].asString
        if (patient(email) != null) throw Reply(422, message("E-mail already taken"))
        val id = newPatient(email, body["health_insurer"]?.takeIf { !it.isJsonNull }?.asString)
        patientOf(id).apply {
            listOf("name", "birthdate", "sex", "address", "phone_number").forEach { key -> body[key]?.let { add(key, it) } }
        }
        passwords[id] = body["password"].asString
        return Reply(201, session(id))
    }

    private fun logIn(body: JsonObject): Reply {
        val id = patient(body["email"].asString)?.get("id")?.asInt
        if (id == null || passwords[id] != body["password"].asString) throw Reply(401, message("Wrong e-mail or password"))
        return Reply(200, session(id))
    }

    private fun setPassword(body: JsonObject): Reply {
        val id = invitations.remove(body["invitation_token"].asString) ?: throw Reply(404, message("Unknown invitation"))
        passwords[id] = body["password"].asString
        return Reply(200, session(id))
    }

    private fun newPatient(email: String, healthInsurer: String?): Int {
        val id = patients.size + 1
        patients.add(JsonObject().apply {
            addProperty("id", id)
            addProperty("email", email)
            addProperty("health_insurer", healthInsurer)
        })
        return id
    }

    private fun patientOf(id: Int) = patients.first { it["id"].asInt == id }

    private fun session(id: Int): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = id
        return JsonObject().apply {
            addProperty("token", token)
            add("email", patientOf(id)["email"])
            add("patient", patientOf(id))
        }
    }

    /** The doctors who offer the service type (and category), nearest to the point first. */
    private fun findDoctors(query: Map<String, String>): List<JsonObject> {
        val lat = query["lat"]?.toDouble()
        val lng = query["lng"]?.toDouble()
        val priceKey = if (query["service_type"] == "video") "video_price" else "home_price"
        return doctors
            .filter { it[priceKey]?.isJsonNull == false }
            .filter { doctor -> query["category_id"]?.let { id -> doctor["categories"]?.asJsonArray?.any { it.asString == id } } ?: true }
            .map { doctor ->
                doctor.deepCopy().apply {
                    if (lat != null && lng != null) addProperty("distance_to_patient", distanceKm(lat, lng, doctor["lat"].asDouble, doctor["lng"].asDouble))
                }
            }
            .sortedBy { it["distance_to_patient"]?.asDouble ?: 0.0 }
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return (6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))).toFloat()
    }

    private fun createAppointment(patientId: Int, body: JsonObject): Reply {
        val doctor = body["doctor_id"]?.takeIf { !it.isJsonNull }?.let { id -> doctors.firstOrNull { it["id"].asInt == id.asInt } }
        val appointment = JsonObject().apply {
            addProperty("id", appointments.size + 1)
            addProperty("patient_id", patientId)
            addProperty("status", "pending")
            addProperty("status_code", 0)
            listOf("service_type", "request_type", "lat", "lng", "doctor_id").forEach { key -> body[key]?.let { add(key, it) } }
            addProperty("start_time", body["start_time"]?.takeIf { !it.isJsonNull }?.asString ?: org.joda.time.DateTime.now().toString())
            doctor?.let {
                add("doctor", it)
                add("amount_with_currency", it[if (body["remote"]?.asBoolean == true) "video_price_with_currency" else "home_price_with_currency"])
            }
        }
        appointments.add(appointment)
        val paymentMethod = body["payment_method"]?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return Reply(201, JsonObject().apply { add("id", appointment["id"]) })
        // Card payments are answered at once; other methods send the shopper away first (an action).
        val paymentData = JsonObject().apply {
            if (paymentMethod["type"]?.asString == "scheme") {
                addProperty("resultCode", pay(appointment))
            } else {
                val data = UUID.randomUUID().toString()
                appointment.addProperty("payment_data", data)
                addProperty("resultCode", "RedirectShopper")
                add("action", JsonObject().apply {
                    addProperty("type", "redirect")
                    add("paymentMethodType", paymentMethod["type"])
                    addProperty("paymentData", data)
                })
            }
        }
        return Reply(201, JsonObject().apply {
            add("id", appointment["id"])
            add("adyen_payment_data", paymentData)
        })
    }

    private fun pay(appointment: JsonObject): String {
        if (!paymentsAuthorised) return "Refused"
        appointment.addProperty("status", "paid")
        appointment.addProperty("status_code", 1)
        return "Authorised"
    }

    private fun appointmentCall(
        method: String,
        rest: String,
        appointment: JsonObject,
        body: () -> JsonObject,
        exchange: HttpExchange,
        raw: ByteArray
    ): Reply {
        val id = appointment["id"].asInt
        return when {
            method == "GET" && rest == ".json" -> Reply(200, appointment)
            method == "POST" && rest == "/request_payment" -> {
                if (body()["payment_data"]?.asString != appointment["payment_data"]?.asString) {
                    throw Reply(422, message("Unknown payment"))
                }
                Reply(200, JsonObject().apply {
                    addProperty("id", id)
                    add("adyen_payment_data", JsonObject().apply {
                        addProperty("resultCode", pay(appointment))
                        add("action", JsonNull.INSTANCE)
                    })
                })
            }
            method == "GET" && rest == "/session.json" -> Reply(200, JsonObject().apply {
                addProperty("session_id", "session-$id")
                addProperty("token", UUID.nameUUIDFromBytes("$id".toByteArray()).toString())
            })
            method == "POST" && rest == "/reviews.json" -> {
                appointment.add("review", body())
                Reply(201, null)
            }
            method == "PUT" && rest == "/upload" -> {
                val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
                if (!contentType.startsWith("multipart/")) throw Reply(415, message("Multipart expected"))
                val name = Regex("filename=\"([^\"]*)\"").find(String(raw))?.groupValues?.get(1)
                    ?: throw Reply(422, message("No file"))
                files.getOrPut(id) { mutableListOf() }.add(JsonObject().apply {
                    addProperty("id", files.values.sumOf { it.size } + 1)
                    addProperty("name", name)
                })
                Reply(200, null)
            }
            method == "GET" && rest == "/files" -> Reply(200, array(files[id].orEmpty()))
            else -> Reply(404, message("Not found"))
        }
    }

    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }

    private fun wrap(key: String, value: JsonElement) = JsonObject().apply { add(key, value) }

    private fun array(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(it) } }
}
