/*
 * Keeps one process-wide list of Activities that screens add and remove, and finishes them by
 * type. Every lookup uses isAssignableFrom, so a registered entry matches when its class is the
 * same as, or a superclass of, the class asked about. Instance identity is never compared.
 */
package com.gardanex.smarthome.tools

import android.app.Activity

object ActivityUtil {

    /**
     * This list is shared mutable state that every method below reads or changes.
     */
    var activityList: ArrayList<Activity> = ArrayList()

    /**
     * 管理Activity的容器
     */
    fun addActivity(activity: Activity) {
        activityList.add(activity)

        // 移除已经关闭的Activity
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().isFinishing) {
                iterator.remove()
            }
        }

    }

    /**
     * 关闭显示的Activity
     */
    fun finishActivity(vararg activities: Activity) {
        // For each registered entry, this collects the passed activities whose class is a subtype
        // of the entry's class. It then finishes the registered entry itself, not the passed one.
        // For example, passing an instance of a subclass finishes every live registered activity
        // of that class or any of its superclasses.
        activityList.forEach { finishActivity ->
            ArrayList<Activity>().apply {
                activities.forEach { activity ->
                    if (finishActivity.javaClass.isAssignableFrom(activity.javaClass)) {
                        add(activity)
                    }
                }
            }.filter {
                !finishActivity.isFinishing
            }.forEach {
                finishActivity.finish()
            }
        }

    }

    /**
     * 关闭显示的Activity
     */
    fun finishActivity(vararg classes: Class<*>) {
        // This works like the Activity overload but takes classes: a registered entry is finished
        // when it is of a class that is the same as, or a supertype of, any of the given classes.
        activityList.forEach { finishActivity ->
            ArrayList<Class<*>>().apply {
                classes.forEach { clazz ->
                    if (finishActivity.javaClass.isAssignableFrom(clazz)) {
                        add(clazz)
                    }
                }
            }.filter {
                !finishActivity.isFinishing
            }.forEach {
                finishActivity.finish()
            }
        }
    }

    /**
     * 返回一个存活的Activity实例
     */
    fun getActivity(clazz: Class<*>): Activity? {
        // Returns the first live entry whose class is the given class or one of its superclasses,
        // in registration order. It returns null when none match.
        activityList.filter {
            it.javaClass.isAssignableFrom(clazz)
        }.filter {
            !it.isFinishing
        }.toList().forEach {
            return it
        }
        return null
    }

    /**
     * 移除Activity列表中的Activity
     */
    fun removeActivity(activity: Activity) {
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            // This removes every entry of the same class or a superclass, not only the instance
            // passed in. Nothing is finished here.
            if (iterator.next().javaClass.isAssignableFrom(activity.javaClass)) {
                iterator.remove()
            }
        }
    }

    /**
     * 关闭所有的Activity
     */
    fun finishAll(vararg classes: Class<*>) {
        // With no classes given, every live activity is finished and the list is emptied. With
        // classes given, entries of a class that is the same as, or a superclass of, any given
        // class are kept. All others are finished through the Activity overload, and the list
        // itself is not cleared.
        when {
            classes.isEmpty() -> {
                activityList.filter {
                    !it.isFinishing
                }.forEach {
                    it.finish()
                }
                activityList.clear()
            }
            else -> activityList.forEach { activity ->
                var isContinue = false
                classes.forEach {
                    if (activity.javaClass.isAssignableFrom(it)) {
                        isContinue = true
                    }
                }
                if (isContinue) {
                    return@forEach
                }
                finishActivity(activity)
            }
        }
    }

}
