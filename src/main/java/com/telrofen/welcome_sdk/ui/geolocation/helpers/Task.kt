/*
 * Keeps success listeners and hands each onSuccess result to all of them in the order they were
 * added; listeners stay registered, and one added later misses earlier results.
 */
package com.telrofen.welcome_sdk.ui.geolocation.helpers

class Task<T> {

    private val listeners: MutableList<OnSuccessListener<T>> = arrayListOf()

    fun addOnSuccessListener(onSuccessListener: OnSuccessListener<T>) {
        listeners.add(onSuccessListener)
    }

    fun onSuccess(result: T) {
        dispatch(result)
    }

    private fun dispatch(o: T) {
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            iterator.next().onSuccess(o)
        }
    }

    fun interface OnSuccessListener<T> {
        fun onSuccess(t: T)
    }
}
