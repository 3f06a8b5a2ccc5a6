/*
 * Registers a handler that answers each chunk with the request itself. The handler is registered
 * under the type that ChunkHandler.type derives from the name ECHO, and that type is then printed.
 */
import org.apache.harmony.dalvik.ddmc.Chunk;
import org.apache.harmony.dalvik.ddmc.ChunkHandler;
import org.apache.harmony.dalvik.ddmc.DdmServer;

public class DdmcExample {
    static class EchoHandler extends ChunkHandler {
        public void connected() {}
        /**
         * No new Chunk is built; the reply is the same instance that arrived.
         */
        public Chunk handleChunk(Chunk request) { return request; }
        public void disconnected() {}
    }

    public static void main(String[] args) {
        int type = ChunkHandler.type("ECHO");
        DdmServer.registerHandler(type, new EchoHandler());
        System.out.println("registered EchoHandler for ECHO as type " + type);
    }
}
