package org.apache.harmony.dalvik.ddmc;

/**
 * A set of callbacks to handle chunks as a given listener.
 */
public abstract class ChunkHandler {
    public abstract void connected();
    /**
     * Each subclass decides the reply Chunk for a request, including how null is treated.
     */
    public abstract Chunk handleChunk(Chunk request);
    public abstract void disconnected();
    /** Stub: always returns 0. */
    public static int type(String name) { return 0; }
}
