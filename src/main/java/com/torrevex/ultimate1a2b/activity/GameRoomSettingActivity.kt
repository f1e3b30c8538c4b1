/*
 * Displays the game-room setting layout and has no logic of its own.
 */
package com.torrevex.ultimate1a2b.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrevex.ultimate1a2b.R

class GameRoomSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_room_setting)
    }

    /**
     * Public with a single View parameter, which lets a layout's android:onClick attribute bind to
     * it.
     */
    fun onRuleButtonClick(view: View) {}
}
