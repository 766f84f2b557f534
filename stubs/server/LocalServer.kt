/*
 * Stand-in for the app's backend, which can't be had here. It serves the app's REST API
 * (api/v1/...) on a loopback port from in-memory state seeded from stubs/server/seed.json, and the
 * placeholder files (covers, video, APK) the seed's URLs point at. It stands in for the SMS gateway
 * too: a code sent to a phone is printed to the console. Tests and the README's start command run
 * it; the app reaches it through the system property lorravex.baseUrl.
 */
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.random.Random

@Suppress("UNCHECKED_CAST")
class LocalServer(
    seedFile: File = File("stubs/server/seed.json"),
    /** How long a login token stays valid. */
    var tokenLifetimeMillis: Long = 24 * 3600 * 1000L,
    /** The loopback port; 0 takes a free one. */
    port: Int = 0,
) : AutoCloseable {
    private class Failure(val code: Int, message: String) : Exception(message)
    private class Token(val userId: String, val issuedAt: Long)

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port = http.address.port
    val baseUrl = "http://127.0.0.1:${http.address.port}/"
    private val filesDir = File(seedFile.parentFile, "files")

    private val seed = json.fromJson(seedFile.readText().replace("{base}", baseUrl)) as Map<String, Any?>
    val users = (seed["users"] as List<Map<String, Any?>>).map { it.toMutableMap() }.toMutableList()
    val events = seed["events"] as List<Map<String, Any?>>
    val registrations = (seed["registrations"] as List<Map<String, Any?>>).map { it.toMutableMap() }.toMutableList()
    val results = (seed["results"] as List<Map<String, Any?>>).map { it.toMutableMap() }.toMutableList()
    val trainings = seed["trainings"] as List<Map<String, Any?>>
    /** The latest build on offer; a test may change it. */
    val version = (seed["version"] as Map<String, Any?>).toMutableMap()
    /** The SMS code last sent to each phone. */
    val smsCodes = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, Token>()

    init {
        http.createContext("/") { exchange ->
            val (status, body, type) = try {
                if (exchange.requestURI.path.startsWith("/files/")) file(exchange)
                else Triple(200, json.toJson(envelope(0, "success", route(exchange))).toByteArray(), "application/json; charset=utf-8")
            } catch (e: Failure) {
                Triple(200, json.toJson(envelope(e.code, e.message, null)).toByteArray(), "application/json; charset=utf-8")
            }
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
    }

    override fun close() = http.stop(0)

    private fun envelope(code: Int, message: String?, data: Any?) = mapOf("code" to code, "message" to message, "data" to data)

    private fun file(exchange: HttpExchange): Triple<Int, ByteArray, String> {
        val file = File(filesDir, exchange.requestURI.path.removePrefix("/files/"))
        if (!file.isFile || file.parentFile != filesDir) return Triple(404, ByteArray(0), "text/plain")
        val type = when (file.extension) {
            "png" -> "image/png"
            "mp4" -> "video/mp4"
            "apk" -> "application/vnd.android.package-archive"
            else -> "application/octet-stream"
        }
        return Triple(200, file.readBytes(), type)
    }

    @Synchronized
    private fun route(exchange: HttpExchange): Any? {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.removePrefix("/api/v1/")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString()
            .let { if (it.isBlank()) emptyMap() else json.fromJson(it) as Map<String, Any?> }
        val eventPath = Regex("events/([^/]+)(/.*)?").matchEntire(path)
        val eventId = eventPath?.groupValues?.get(1)
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        return when {
            method == "POST" && path == "auth/send-sms" -> sendSms(body.string("phone"))
            method == "POST" && path == "auth/login/sms" -> loginWithSms(body.string("phone"), body.string("code"))
            method == "POST" && path == "auth/login/password" -> loginWithPassword(body.string("phone"), body.string("password"))
            method == "POST" && path == "auth/logout" -> { bearer?.let { tokens.remove(it) }; null }
            path == "app/version" -> versionFor(query["build_number"]?.toIntOrNull() ?: 0)
            method == "GET" && path == "events" -> page(events(query).map { eventListItem(it) }, query)
            method == "GET" && path == "trainings" -> page(trainings, query)
            method == "GET" && eventPath != null && eventPath.groupValues[2].isEmpty() -> eventDetail(event(eventId!!))
            else -> userRoute(method, path, eventId, query, body, user(bearer))
        }
    }

    private fun userRoute(method: String, path: String, eventId: String?, query: Map<String, String>, body: Map<String, Any?>, user: MutableMap<String, Any?>): Any? {
        val userId = user["id"]
        return when {
            path == "users/me" && method == "GET" -> userResponse(user)
            path == "users/me" && method == "PUT" -> updateUser(user, body)
            path == "users/me" && method == "DELETE" -> {
                users.remove(user)
                tokens.values.removeIf { it.userId == userId }
                null
            }
            path == "users/me/password" && method == "PUT" -> changePassword(user, body)
            path == "registrations/me" -> page(
                registrations.filter { it["user_id"] == userId }
                    .map { registrationItem(it) }
                    .filter { item -> query["status"]?.let { item["status"] == it } ?: true }
                    .filter { item -> query["registration_status"]?.let { item["registration_status"] == it } ?: true },
                query,
            )
            path == "events/results/me" -> page(results.filter { it["user_id"] == userId }.sortedByDescending { it["completed_time"] as String }.map { resultItem(it) }, query)
            eventId == null -> throw Failure(404, "接口不存在")
            path.endsWith("/check-eligibility") -> eligibility(event(eventId), userId, body.string("event_entry_target_id"))
            path.endsWith("/my-registration") -> {
                val registration = registrations.firstOrNull { it["user_id"] == userId && it["event_id"] == eventId }
                    ?: throw Failure(4004, "您尚未报名该赛事")
                mapOf(
                    "registration_id" to registration["id"], "status" to registration["registration_status"],
                    "category" to registration["event_item_name"], "team_name" to registration["team_name"],
                    "can_manage" to registration["is_registration_owner"],
                )
            }
            path.endsWith("/my-registrations") -> mapOf("items" to registrations.filter { it["user_id"] == userId && it["event_id"] == eventId }.map {
                mapOf(
                    "registration_id" to it["id"], "registration_status" to it["registration_status"],
                    "event_entry_target_id" to it["event_entry_target_id"], "event_item_id" to it["event_item_id"],
                    "event_item_name" to it["event_item_name"], "group_name" to it["group_name"], "team_name" to it["team_name"],
                    "can_manage" to it["is_registration_owner"], "can_compete" to (it["registration_status"] == "CONFIRMED"),
                )
            })
            path.endsWith("/my-results") -> page(
                results.filter { it["user_id"] == userId && it["event_id"] == eventId && it["registration_id"] == query["registration_id"] }
                    .sortedByDescending { it["completed_time"] as String }.map { resultItem(it) },
                query,
            )
            path.endsWith("/my-result") && method == "POST" -> submitResult(event(eventId), userId as String, body)
            path.endsWith("/my-result") -> {
                val mine = results.filter { it["user_id"] == userId && it["event_id"] == eventId }
                val result = query["result_id"]?.let { id -> mine.firstOrNull { it["id"] == id } }
                    ?: mine.maxByOrNull { it["completed_time"] as String }.takeIf { query["result_id"] == null }
                    ?: throw Failure(4004, "成绩不存在")
                resultDetail(result)
            }
            else -> throw Failure(404, "接口不存在")
        }
    }

    private fun Map<String, Any?>.string(key: String) = this[key] as? String ?: throw Failure(4000, "缺少参数 $key")

    private fun page(items: List<Any?>, query: Map<String, String>): Map<String, Any?> {
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = query["size"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        return mapOf("total" to items.size, "page" to page, "size" to size, "items" to items.drop((page - 1) * size).take(size))
    }

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    // ── Accounts ──────────────────────────────────────────────

    private fun checkPhone(phone: String) {
        if (!Regex("1\\d{10}").matches(phone)) throw Failure(1001, "手机号格式不正确")
    }

    private fun sendSms(phone: String): Any? {
        checkPhone(phone)
        val code = "%06d".format(Random.nextInt(1_000_000))
        smsCodes[phone] = code
        println("[SMS stand-in] code for $phone: $code")
        return null
    }

    private fun login(user: Map<String, Any?>): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        tokens[token] = Token(user["id"] as String, System.currentTimeMillis())
        return mapOf("access_token" to token)
    }

    private fun loginWithSms(phone: String, code: String): Any? {
        checkPhone(phone)
        if (smsCodes[phone] != code) throw Failure(1002, "验证码错误或已过期")
        smsCodes.remove(phone)
        // A first SMS login registers the phone.
        val user = users.firstOrNull { it["phone"] == phone } ?: mutableMapOf<String, Any?>(
            "id" to "u" + UUID.randomUUID().toString().take(8), "phone" to phone, "password" to null,
            "name" to "用户" + phone.takeLast(4), "gender" to "保密", "avatar_id" to null,
        ).also { users += it }
        return login(user)
    }

    private fun loginWithPassword(phone: String, password: String): Any? {
        val user = users.firstOrNull { it["phone"] == phone && it["password"] != null && it["password"] == password }
            ?: throw Failure(1003, "手机号或密码错误")
        return login(user)
    }

    private fun user(bearer: String?): MutableMap<String, Any?> {
        val token = tokens[bearer ?: throw Failure(4001, "请先登录")] ?: throw Failure(4001, "登录状态无效，请重新登录")
        if (System.currentTimeMillis() - token.issuedAt > tokenLifetimeMillis) {
            tokens.remove(bearer)
            throw Failure(4002, "登录已过期，请重新登录")
        }
        return users.first { it["id"] == token.userId }
    }

    private fun userResponse(user: Map<String, Any?>): Map<String, Any?> {
        val mine = registrations.filter { it["user_id"] == user["id"] }
        return mapOf(
            "id" to user["id"], "name" to user["name"], "phone" to user["phone"], "avatar_id" to user["avatar_id"],
            "gender" to user["gender"], "profile_complete" to (user["gender"] != "保密" && user["avatar_id"] != null),
            "registered_events_count" to mine.map { it["event_id"] }.distinct().size,
            "best_count" to (results.filter { it["user_id"] == user["id"] }.maxOfOrNull { (it["count"] as Number).toInt() } ?: 0),
        )
    }

    private fun updateUser(user: MutableMap<String, Any?>, body: Map<String, Any?>): Any? {
        (body["name"] as? String)?.let {
            if (it.isBlank() || it.length > 20) throw Failure(4000, "昵称需为1-20个字符")
            user["name"] = it
        }
        (body["gender"] as? String)?.let { user["gender"] = it }
        (body["avatar_id"] as? String)?.let { user["avatar_id"] = it }
        return userResponse(user)
    }

    private fun changePassword(user: MutableMap<String, Any?>, body: Map<String, Any?>): Any? {
        val newPassword = body.string("new_password")
        if (user["password"] != null && body["old_password"] != user["password"]) throw Failure(1004, "原密码错误")
        if (newPassword.length < 6) throw Failure(1005, "新密码至少6位")
        user["password"] = newPassword
        return null
    }

    private fun versionFor(buildNumber: Int) = version + ("has_update" to ((version["latest_build_number"] as Number).toInt() > buildNumber))

    // ── Events ────────────────────────────────────────────────

    private fun event(id: String) = events.firstOrNull { it["id"] == id } ?: throw Failure(4004, "赛事不存在")

    private fun events(query: Map<String, String>) = events
        .filter { event -> query["featured"]?.let { event["featured"] == it.toBoolean() } ?: true }
        .filter { event -> query["status"]?.let { event["status"] == it } ?: true }
        .filter { event -> query["level"]?.let { event["level"] == it } ?: true }

    private fun participants(event: Map<String, Any?>) = registrations.count { it["event_id"] == event["id"] }

    private fun eventListItem(event: Map<String, Any?>) =
        event.filterKeys { it in listOf("id", "title", "cover_image", "banner_image", "start_date", "end_date", "location", "status") } +
            ("participant_count" to participants(event))

    private fun eventDetail(event: Map<String, Any?>) =
        event.filterKeys { it !in listOf("banner_image", "featured", "level") } + ("participant_count" to participants(event))

    private fun registrationItem(registration: Map<String, Any?>): Map<String, Any?> {
        val event = event(registration["event_id"] as String)
        return registration.filterKeys { it != "user_id" } + mapOf(
            "event_title" to event["title"], "event_cover_image" to event["cover_image"],
            "event_start_date" to event["start_date"], "event_end_date" to event["end_date"],
            "event_location" to event["location"], "status" to event["status"],
        )
    }

    /** The entry is named by its entry target or, as competition prep sends it, its registration id. */
    private fun eligibility(event: Map<String, Any?>, userId: Any?, entryTargetId: String): Map<String, Any?> {
        val registration = registrations.firstOrNull {
            it["user_id"] == userId && it["event_id"] == event["id"] &&
                (it["event_entry_target_id"] == entryTargetId || it["id"] == entryTargetId)
        }
        val reason = when {
            registration == null -> "未找到该项目的报名记录"
            registration["registration_status"] != "CONFIRMED" -> "报名尚未确认，暂不能参赛"
            event["status"] == "FINISHED" -> "赛事已结束"
            event["status"] != "ONGOING" -> "赛事尚未开始"
            else -> null
        }
        return mapOf("eligible" to (reason == null), "reason" to reason)
    }

    // ── Results ───────────────────────────────────────────────

    /** 1 + the results of the event with a higher count, or the same count submitted earlier. */
    private fun rank(result: Map<String, Any?>): Int {
        val ahead = compareByDescending<Map<String, Any?>> { (it["count"] as Number).toInt() }.thenBy { it["completed_time"] as String }
        return 1 + results.count { it !== result && it["event_id"] == result["event_id"] && ahead.compare(it, result) < 0 }
    }

    private fun submitResult(event: Map<String, Any?>, userId: String, body: Map<String, Any?>): Any? {
        val registration = registrations.firstOrNull {
            it["id"] == body["registration_id"] && it["user_id"] == userId && it["event_id"] == event["id"]
        } ?: throw Failure(4004, "未找到报名记录，无法提交成绩")
        if (registration["registration_status"] != "CONFIRMED" || event["status"] != "ONGOING") throw Failure(4003, "当前不可提交成绩")
        val result = body.toMutableMap().apply {
            listOf("count", "duration", "speed", "max_streak", "avg_streak", "break_count").forEach { this[it] = (this[it] as Number).toInt() }
            this["id"] = "r" + UUID.randomUUID().toString().take(8)
            this["user_id"] = userId
            this["event_id"] = event["id"]
            this["completed_time"] = now()
        }
        results += result
        return mapOf("id" to result["id"], "rank" to rank(result))
    }

    private fun resultItem(result: Map<String, Any?>): Map<String, Any?> {
        val registration = registrations.first { it["id"] == result["registration_id"] }
        return mapOf(
            "id" to result["id"], "registration_id" to result["registration_id"], "event_id" to result["event_id"],
            "event_title" to event(result["event_id"] as String)["title"],
            "event_item_id" to registration["event_item_id"], "event_item_name" to registration["event_item_name"],
            "group_id" to registration["group_id"], "group_name" to registration["group_name"],
            "completed_time" to result["completed_time"], "count" to result["count"], "duration" to result["duration"],
            "category" to registration["event_item_name"],
        )
    }

    private fun resultDetail(result: Map<String, Any?>): Map<String, Any?> {
        val speedData = (result["speed_data"] as List<Any?>).map { (it as Number).toDouble() }
        val best = speedData.indices.maxByOrNull { speedData[it] }
        val registration = registrations.first { it["id"] == result["registration_id"] }
        val team = registration["team_name"] != null
        return resultItem(result) + mapOf(
            "speed" to result["speed"], "rank" to rank(result), "max_streak" to result["max_streak"],
            "avg_streak" to result["avg_streak"], "break_count" to result["break_count"],
            "best_moment" to best?.let { "第${it + 1}秒" }, "speed_data" to speedData,
            "team_name" to registration["team_name"],
            "team_members" to if (team) listOf(mapOf(
                "user_name" to (users.firstOrNull { it["id"] == result["user_id"] }?.get("name") ?: ""),
                "count" to result["count"], "rank" to 1, "contribution" to 100,
            )) else null,
            "average_per_person" to if (team) result["count"] else null,
        )
    }
}
