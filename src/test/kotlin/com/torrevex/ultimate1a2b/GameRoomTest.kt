package com.torrevex.ultimate1a2b

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.torrevex.ultimate1a2b.activity.GameRoomListActivity
import com.torrevex.ultimate1a2b.activity.GameRoomSettingActivity
import com.torrevex.ultimate1a2b.model.GameRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class GameRoomTest : AppTest() {

    private val store = FirebaseFirestore.getInstance().collection("GameRoom")

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun roomListFollowsTheStore() {
        // The stand-in's store lives as long as the test process: start from an empty server.
        (Query::class.java.getDeclaredField("docs").apply { isAccessible = true }.get(store) as MutableMap<*, *>).clear()
        val controller = Robolectric.buildActivity(GameRoomListActivity::class.java).setup()
        val list = controller.get()
        idle()
        val rooms = list.findViewById<RecyclerView>(R.id.game_room_recycler_view)
        @Suppress("UNCHECKED_CAST") val adapter = rooms.adapter as FirestoreRecyclerAdapter<GameRoom, *>
        val placeholder = list.findViewById<View>(R.id.game_room_empty_group)
        val create = list.findViewById<FloatingActionButton>(R.id.game_room_create)
        fun shownNames() = (0 until rooms.childCount).map { rooms.getChildAt(it).findViewById<TextView>(R.id.game_room_name).text.toString() }
        assertEquals(View.VISIBLE, placeholder.visibility)

        create.performClick(); idle()
        assertEquals(listOf("Tester的房間"), shownNames())
        assertEquals(View.GONE, placeholder.visibility)
        create.performClick(); idle()
        assertEquals(2, adapter.itemCount)
        // Each stored room carries its own id, though the app adds both from one object.
        (0..1).forEach { assertEquals(adapter.snapshots.getSnapshot(it).id, adapter.getItem(it).roomId) }

        // Enough rooms to scroll: down hides the button, up shows it.
        repeat(18) { create.performClick() }; idle()
        rooms.scrollBy(0, 300); idle()
        assertEquals(View.GONE, create.visibility)
        rooms.scrollBy(0, -300); idle()
        assertEquals(View.VISIBLE, create.visibility)

        // Away from the screen it stops listening; back on it the rooms show again.
        controller.pause().stop()
        store.add(GameRoom(name = "Other")); idle()
        assertEquals(0, adapter.itemCount)
        controller.restart().resume(); idle()
        assertEquals(21, adapter.itemCount)
        assertEquals("Tester的房間", shownNames().first())
    }

    @Test
    fun roomSettingShowsItsForm() {
        val setting = Robolectric.buildActivity(GameRoomSettingActivity::class.java).setup().get()
        assertTrue(setting.findViewById<View>(R.id.ans_rule_count_seek_bar).isShown)
    }
}
