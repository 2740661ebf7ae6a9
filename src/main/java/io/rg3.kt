/*
 * Acts as a mutable map over the node tree in b, starting from the sg3 it is given. Each write
 * hashes the key, with null as 0, and replaces b with the node returned, while the displaced value
 * comes back through c. Size lives in e, and every size change bumps d. e() turns the current
 * state back into an sg3, reusing the previous one while the root is unchanged.
 */
package io

@Suppress("UNCHECKED_CAST")
class rg3<K, V>(f: sg3<K, V>) : v0<K, V>() {

    @JvmField
    var c: V? = null
    @JvmField
    var d = 0
    @JvmField
    var a = hy(24)
    @JvmField
    var b: dy4<K, V> = f.a
    @JvmField
    var e: Int = f.b
    @JvmField
    var f: sg3<K, V> = f

    override fun a(): MutableSet<MutableMap.MutableEntry<K, V>> = zg3(0, this)

    override fun b(): MutableSet<K> = zg3(1, this)

    override fun c(): Int = e

    override fun clear() {
        b = dy4.e as dy4<K, V>
        i(0)
    }

    override fun containsKey(key: K): Boolean =
        key is androidx.compose.runtime.m<*> && f(key)

    override fun containsValue(value: V): Boolean =
        value is m35<*> && super.containsValue(value)

    override fun d(): MutableCollection<V> = eh3(this)

    fun e(): sg3<K, V> {
        var map = f
        // A new sg3 is built, and a replaced with a fresh hy, only when the root differs from the
        // stored sg3's root.
        if (b != map.a) {
            a = hy(24)
            map = sg3(b, c())
        }
        f = map
        return map
    }

    fun f(o: K): Boolean =
        b.d(o?.hashCode() ?: 0, 0, o)

    fun g(o: K): V? =
        b.g(o?.hashCode() ?: 0, 0, o)

    override operator fun get(key: K): V? =
        if (key is androidx.compose.runtime.m<*>) g(key) else null

    override fun getOrDefault(key: K, defaultValue: V): V =
        if (key is androidx.compose.runtime.m<*>) super.getOrDefault(key, defaultValue) else defaultValue

    fun h(o: K): V? {
        c = null
        val node = b.n(o?.hashCode() ?: 0, o, 0, this)
        b = node ?: dy4.e as dy4<K, V>
        return c
    }

    fun i(e: Int) {
        this.e = e
        d++
    }

    override fun put(key: K, value: V): V? {
        c = null
        b = b.l(key?.hashCode() ?: 0, key, value, 0, this)
        return c
    }

    override fun putAll(from: Map<out K, V>) {
        val fromMap: ug3<K, V>? = from as? ug3<K, V>
            ?: (from as? rg3<K, V>)?.e()

        when (fromMap != null) {
            true -> {
                val counter = a21().also { it.a = 0 }
                val oldSize = e
                b = b.m(fromMap.a as dy4<K, V>, 0, counter, this)
                // With 3 entries here, 4 in fromMap and counter.a ending at 2, the new size is 4 +
                // 3 − 2 = 5.
                val newSize = fromMap.b + oldSize - counter.a
                if (oldSize != newSize) {
                    i(newSize)
                }
            }
            else -> super.putAll(from)
        }
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = c()
        val node = b.o(key?.hashCode() ?: 0, key, value, 0, this)
        b = node ?: dy4.e as dy4<K, V>
        return oldSize != c()
    }

    override fun remove(key: K): V? =
        if (key is androidx.compose.runtime.m<*>) h(key) else null
}
