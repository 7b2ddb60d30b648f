/*
 * Small stateless helpers for collections: null-aware emptiness checks, copying a List<Int> into
 * an IntArray, building a reversed copy of a list, and removing one element by position in place.
 */
package com.gardanex.smarthome.tools

/**
 * 通用集合实例判断库
 */
object CollectionUtils {

    /**
     * 集合是否为空
     */
    fun isEmpty(collection: Collection<*>?): Boolean {
        // A null collection and one of size zero both count as empty.
        return collection == null || collection.isEmpty() || collection.size == 0
    }

    /**
     * 集合不为空
     */
    fun isNotEmpty(collection: Collection<*>?): Boolean {
        return !isEmpty(collection)
    }

    /**
     * list转IntArray
     */
    fun intListToIntArray(list: List<Int>): IntArray {
        return IntArray(list.size).apply {
            // mapIndexed is used only for its side effect of writing each element into the array
            // at the same index; its result list is discarded.
            list.mapIndexed { index, i ->
                this[index] = i
            }
        }
    }

    /**
     * 从后往前倒序list
     */
    fun <T> swapListLocation(list: List<T>): List<T> {
        // With zero or one element, the same list instance is returned and not a copy.
        if (list.size <= 1) {
            return list
        }
        return ArrayList<T>().also {
            // This walks from the last index down to 0. For example, [a, b, c] yields a new list
            // [c, b, a].
            for (i in list.size downTo 1) {
                it.add(list[i - 1])
            }
        }
    }

    fun <T> removeIndexInList(removeIndex: Int, list: ArrayList<T>) {
        val iterator = list.iterator()
        // The index counts original positions and increases after a removal too, so at most the
        // one element at removeIndex is removed. An index that is out of range removes nothing and
        // does not throw.
        var index = 0
        while (iterator.hasNext()) {
            iterator.next()
            if (index == removeIndex) {
                iterator.remove()
            }
            index++
        }
    }
}
