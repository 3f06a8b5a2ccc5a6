package org.apache.harmony.dalvik.ddmc;

/**
 * Stub server; registering a handler has no effect.
 */
public class DdmServer {
    /**
     * Both arguments are ignored, so a null handler or zero type is accepted.
     */
    public static void registerHandler(int type, ChunkHandler handler) {}
}
