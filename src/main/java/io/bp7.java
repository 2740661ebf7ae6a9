package io;

/**
 * Byte buffer that Ac4Util.writeSyncHeader fills: a is the data, g(limit) makes room for limit bytes
 * and starts over at the beginning.
 */
public final class bp7 {
    public byte[] a;
    public int limit;
    public int position;

    public bp7() {
        this.a = new byte[0];
    }

    public void g(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }
}
