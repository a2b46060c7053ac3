package com.telrofen.welcome_sdk.ui

import android.content.Context

/**
 * Базовый интерфейс для всех View
 * Содержит общие методы и свойства, которые должны быть у всех экранов
 */
interface BaseView {

    /**
     * Закрывает текущий экран
     */
    fun closeScreen()

    /**
     * Получает контекст View
     */
    fun getContext(): Context?

    /**
     * Получает ширину экрана
     */
    fun getScreenWidth(): Int

    /**
     * Получает высоту экрана
     */
    fun getScreenHeight(): Int

    /**
     * Получает плотность экрана (density)
     */
    fun getScreenDensity(): Float

    /**
     * Показывает сообщение об отсутствии сети
     */
    fun showNoNetworkMessage()

    /**
     * Показывает сообщение об отсутствии сети с действием повтора
     */
    fun showNoNetworkMessage(retryAction: (() -> Unit)? = null)
}
