package org.apache.harmony.dalvik.ddmc;

/**
 * Empty stand-in for a DDM chunk.
 */
public class Chunk {
}
