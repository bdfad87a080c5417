/*
 * Runs a loopback-only HTTP server on port 8000 that routes /message requests to MessageHandler.
 * The handler reads the request body as UTF-8, strips line breaks and passes the text to the
 * player's method_43496. It closes the request with no status when field_1724 is null or the body
 * is empty.
 */
package ally.ytchat

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_746

@Environment(EnvType.CLIENT)
object YouTubeChatClient : ClientModInitializer {
    /**
     * Built during object initialization, so a failure to bind the port is raised before
     * onInitializeClient runs.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 8000), 0)

    override fun onInitializeClient() {
        server.apply {
            createContext("/message", MessageHandler())
            // A null executor makes the server run each handler on its own dispatcher thread.
            executor = null
            start()
        }
    }

    @Environment(EnvType.CLIENT)
    class MessageHandler : HttpHandler {
        override fun handle(exchange: HttpExchange) {
            val player = class_310.method_1551().field_1724 ?: return exchange.close()

            val reader = BufferedReader(InputStreamReader(exchange.requestBody, "utf-8"))

            var char: Int
            val sb = StringBuilder()

            while (reader.read().also { char = it } != -1) sb.append(char.toChar())

            reader.close()

            val message = sb.toString().replace("\n", "").replace("\r", "")

            if (message == "") return exchange.close()

            player.method_43496(class_2561.method_30163(message))

            // Length 0 selects chunked encoding, and closing without writing ends it as an empty
            // body.
            exchange.sendResponseHeaders(200, 0)
            exchange.close()
        }
    }
}
