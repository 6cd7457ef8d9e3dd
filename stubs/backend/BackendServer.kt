// Stand-in for the app's backend server (not part of this code): serves the requests of
// MediaService, ApiService and SearchService on loopback, at the port of the manifest's BASE_URL,
// from the data in stubs/backend.json. Lists are paged and words matched from each request.
package backend

import android.app.Application
import android.net.Uri
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jess.arms.integration.RepositoryManager
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress

object BackendServer {
    private const val PAGE_SIZE = 5
    private var server: HttpServer? = null

    @JvmStatic
    fun start(application: Application) {
        if (server != null) return
        val port = Uri.parse(RepositoryManager.baseUrl(application)).port
        val data = JsonParser.parseString(File("stubs/backend.json").readText()).asJsonObject
        try {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
                createContext("/") { exchange ->
                    val query = Uri.parse(exchange.requestURI.toString())
                    val body = answer(data, exchange.requestURI.path) { query.getQueryParameter(it) }
                    val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
                    exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                    exchange.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
                start()
            }
        } catch (e: BindException) {
            // Already serving from an earlier class loader of this process.
        }
    }

    private fun answer(data: JsonObject, path: String, param: (String) -> String?): JsonElement? = when (path) {
        "/media/albums" -> page(data["albums"].asJsonObject[param("category_id")], param("page"))
        "/media/tracks" -> page(data["tracks"].asJsonObject[param("album_id")], param("page"))
        "/weather" -> data["weather"].asJsonObject[param("area_code")]
        "/config" -> data["config"]
        "/tasks" -> data["tasks"]
        "/search/hot" -> data["hotWords"]
        "/search/sug" -> JsonArray().apply {
            val typed = param("word").orEmpty()
            data["words"].asJsonArray.map { it.asString }.filter { typed.isNotEmpty() && it.contains(typed) }.forEach {
                add(JsonObject().apply {
                    addProperty("word", it)
                    addProperty("link", it.replaceFirst(typed, "<font color=\"#FF4040\">$typed</font>"))
                })
            }
        }
        else -> null
    }

    /** A page of the list; an unknown list is not found. */
    private fun page(list: JsonElement?, page: String?): JsonObject? {
        val all = list?.asJsonArray?.toList() ?: return null
        val from = ((page?.toIntOrNull() ?: 1) - 1) * PAGE_SIZE
        return JsonObject().apply {
            add("data", JsonArray().apply { all.drop(from).take(PAGE_SIZE).forEach { add(it) } })
        }
    }
}
