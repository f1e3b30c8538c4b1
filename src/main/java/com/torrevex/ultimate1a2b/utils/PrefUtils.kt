/*
 * Exposes typed properties backed by the app's default SharedPreferences, so reading or assigning
 * a property reads or writes one stored key. Each property pairs a package-prefixed key with a
 * default that is returned until that key has been written. Writes go through apply, which updates
 * the in-memory preferences at once and saves to disk in the background. The preferences object is
 * fetched when this object is first used.
 */
package com.torrevex.ultimate1a2b.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.core.content.ContextCompat

import com.torrevex.ultimate1a2b.MainApplication
import com.torrevex.ultimate1a2b.R

object PrefUtils {


    /**
     * MainApplication.context() must already return a context when any property here is first
     * touched.
     */
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(MainApplication.context())

    /**
     * Every key gets this prefix, so current_answer becomes
     * com.torrevex.ultimate1a2b.current_answer. These keys are therefore separate from the
     * unprefixed names in GameSettingUtils.
     */
    private const val PACKAGE_NAME = "com.torrevex.ultimate1a2b"
    /**
     * Saved values are found by these exact strings, so changing any key here sends previously
     * saved values back to their defaults.
     */
    private const val NOW_GAME_MILLISECONDS = "$PACKAGE_NAME.now_game_milliseconds"
    private const val LAST_ANSWER_RANGE = "$PACKAGE_NAME.last_answer_range"
    private const val LAST_ANSWER_COUNT = "$PACKAGE_NAME.last_answer_count"
    private const val CURRENT_ANSWER_RANGE = "$PACKAGE_NAME.current_answer_range"
    private const val CURRENT_ANSWER_COUNT = "$PACKAGE_NAME.current_answer_count"
    private const val CURRENT_ANSWER = "$PACKAGE_NAME.current_answer"
    private const val IS_END_GAME = "$PACKAGE_NAME.is_end_game"
    private const val IS_GIVE_UP = "$PACKAGE_NAME.is_give_up"
    private const val IN_ANSWER_RULE_SETTING = "$PACKAGE_NAME.in_answer_rule_setting"
    private const val IS_SHOW_TIME = "$PACKAGE_NAME.is_show_time"
    private const val IS_VIEW_TUTORIAL = "$PACKAGE_NAME.is_view_tutorial"
    private const val IS_RATING = "$PACKAGE_NAME.is_rating"
    private const val IS_AUTO_HINT = "$PACKAGE_NAME.is_auto_hint"
    private const val AUTO_HINT_COLOR_NECESSARY = "$PACKAGE_NAME.auto_hint_color_necessary"
    private const val AUTO_HINT_COLOR_UNNECESSARY = "$PACKAGE_NAME.auto_hint_color_unnecessary"
    private const val IS_AUTO_HINT_COVER_CUSTOM = "$PACKAGE_NAME.is_auto_hint_cover_custom"

    /**
     * Each getter returns the stored value, or default when the key is absent. SharedPreferences
     * throws ClassCastException if the key holds another type.
     */
    @Suppress("SameParameterValue")
    private fun getPrefLong(prefKey: String, default: Long = 0) =
        preferences.getLong(prefKey, default)

    /**
     * Each setter uses apply, so a read right after a write already sees the new value.
     */
    private fun setPrefLong(prefKey: String, value: Long) =
        preferences.edit().putLong(prefKey, value).apply()

    @Suppress("SameParameterValue")
    private fun getPrefFloat(prefKey: String, default: Float = 0f) =
        preferences.getFloat(prefKey, default)

    private fun setPrefFloat(prefKey: String, value: Float) =
        preferences.edit().putFloat(prefKey, value).apply()

    @Suppress("SameParameterValue")
    private fun getPrefInt(prefKey: String, default: Int = 0) =
        preferences.getInt(prefKey, default)

    private fun setPrefInt(prefKey: String, value: Int) =
        preferences.edit().putInt(prefKey, value).apply()

    @Suppress("SameParameterValue")
    private fun getPrefBoolean(prefKey: String, default: Boolean = false) =
        preferences.getBoolean(prefKey, default)

    private fun setPrefBoolean(prefKey: String, value: Boolean) =
        preferences.edit().putBoolean(prefKey, value).apply()

    /**
     * With a non-null default, a missing key yields the default. The !! asserts the result is
     * non-null.
     */
    @Suppress("SameParameterValue")
    private fun getPrefString(prefKey: String, default: String = ""): String =
        preferences.getString(prefKey, default)!!

    private fun setPrefString(prefKey: String, value: String) =
        preferences.edit().putString(prefKey, value).apply()


    /**
     * The Long is passed through unchanged, and it reads as 0 until first written.
     */
    var nowGameSeconds: Long
        get() = getPrefLong(NOW_GAME_MILLISECONDS)
        set(value) = setPrefLong(NOW_GAME_MILLISECONDS, value)

    /**
     * The last and current answer count and range default to the GameSettingUtils constants, 4 and
     * 9.
     */
    var lastAnswerCount: Int
        get() = getPrefInt(LAST_ANSWER_COUNT, GameSettingUtils.DEFAULT_ANS_COUNT)
        set(value) = setPrefInt(LAST_ANSWER_COUNT, value)

    var lastAnswerRange: Int
        get() = getPrefInt(LAST_ANSWER_RANGE, GameSettingUtils.DEFAULT_ANS_RANGE)
        set(value) = setPrefInt(LAST_ANSWER_RANGE, value)

    var currentAnswerCount: Int
        get() = getPrefInt(CURRENT_ANSWER_COUNT, GameSettingUtils.DEFAULT_ANS_COUNT)
        set(value) = setPrefInt(CURRENT_ANSWER_COUNT, value)

    var currentAnswerRange: Int
        get() = getPrefInt(CURRENT_ANSWER_RANGE, GameSettingUtils.DEFAULT_ANS_RANGE)
        set(value) = setPrefInt(CURRENT_ANSWER_RANGE, value)

    var currentAnswer: String
        get() = getPrefString(CURRENT_ANSWER, GameSettingUtils.DEFAULT_ANS)
        set(value) = setPrefString(CURRENT_ANSWER, value)

    /**
     * Defaults to true until explicitly set to false.
     */
    var isInAnswerRuleSetting: Boolean
        get() = getPrefBoolean(IN_ANSWER_RULE_SETTING, true)
        set(value) = setPrefBoolean(IN_ANSWER_RULE_SETTING, value)

    /**
     * Names the Java setter setIsEndGame instead of setEndGame, matching the is-prefixed getter.
     * The other is-properties below do the same.
     */
    @set:JvmName("setIsEndGame")
    var isEndGame: Boolean
        get() = getPrefBoolean(IS_END_GAME)
        set(value) = setPrefBoolean(IS_END_GAME, value)

    @set:JvmName("setIsGiveUp")
    var isGiveUp: Boolean
        get() = getPrefBoolean(IS_GIVE_UP)
        set(value) = setPrefBoolean(IS_GIVE_UP, value)

    @set:JvmName("setIsViewTutorial")
    var isViewTutorial: Boolean
        get() = getPrefBoolean(IS_VIEW_TUTORIAL)
        set(value) = setPrefBoolean(IS_VIEW_TUTORIAL, value)

    @set:JvmName("setIsRating")
    var isRating: Boolean
        get() = getPrefBoolean(IS_RATING)
        set(value) = setPrefBoolean(IS_RATING, value)

    /**
     * isShowTime, isAutoHint and isAutoHintCoverCustom default to true, while the other flags
     * default to false.
     */
    @set:JvmName("setIsShowTime")
    var isShowTime: Boolean
        get() = getPrefBoolean(IS_SHOW_TIME, true)
        set(value) = setPrefBoolean(IS_SHOW_TIME, value)

    @set:JvmName("setIsAutoHint")
    var isAutoHint: Boolean
        get() = getPrefBoolean(IS_AUTO_HINT, true)
        set(value) = setPrefBoolean(IS_AUTO_HINT, value)

    /**
     * While no value is stored, each read resolves the default color int from resources. Once a
     * value is set, the stored int is returned instead.
     */
    var autoHintColorNecessary: Int
        get() = getPrefInt(
            AUTO_HINT_COLOR_NECESSARY,
            ContextCompat.getColor(MainApplication.context(), R.color.greenColor)
        )
        set(value) = setPrefInt(AUTO_HINT_COLOR_NECESSARY, value)

    /**
     * Same pattern, defaulting to the platform holo_red_light color.
     */
    var autoHintColorUnnecessary: Int
        get() = getPrefInt(
            AUTO_HINT_COLOR_UNNECESSARY,
            ContextCompat.getColor(MainApplication.context(), android.R.color.holo_red_light)
        )
        set(value) = setPrefInt(AUTO_HINT_COLOR_UNNECESSARY, value)

    @set:JvmName("setIsAutoHintCoverCustom")
    var isAutoHintCoverCustom: Boolean
        get() = getPrefBoolean(IS_AUTO_HINT_COVER_CUSTOM, true)
        set(value) = setPrefBoolean(IS_AUTO_HINT_COVER_CUSTOM, value)





}
