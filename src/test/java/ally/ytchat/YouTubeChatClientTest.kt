/*
 * Checks that text posted to a local endpoint on port 8000 shows as one chat line without CR or
 * LF, by capturing standard output.
 */
package ally.ytchat

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import net.minecraft.class_310
import org.junit.Assert.*
import org.junit.Test

class YouTubeChatClientTest {
    /**
     * doOutput makes this a POST; reading responseCode sends it.
     */
    private fun post(body: String) = (URL("http://127.0.0.1:8000/message").openConnection() as HttpURLConnection).run {
        doOutput = true
        outputStream.write(body.toByteArray())
        responseCode
    }

    @Test(timeout = 10000)
    fun postShowsAsOneChatLine() {
        val out = ByteArrayOutputStream()
        System.setOut(PrintStream(out))
        class_310.main(arrayOf())
        assertThrows(IOException::class.java) { post("\r\n") }
        assertEquals(200, post("Hello\r\nchat"))
        // The line-break-only post must print nothing.
        assertEquals("[CHAT] Hellochat\n", out.toString())
    }
}
