package io.pool

/** Where a packet's chunks come from and go back to once read. */
interface BufferPool
