/*
 * Shows the Firestore GameRoom collection live in a RecyclerView and lets the user add a room.
 * onCreate builds a FirestoreRecyclerAdapter over the whole collection. onStart and onStop attach
 * and detach its snapshot listener, so updates arrive only while the screen is visible. The create
 * button adds one GameRoom, then writes the generated document id back into that document's roomId
 * field. Scrolling down hides the button and scrolling up shows it, while onDataChanged shows an
 * empty-state group whenever no rooms are loaded.
 */
package com.torrevex.ultimate1a2b.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.torrevex.ultimate1a2b.R
import com.torrevex.ultimate1a2b.databinding.ActivityGameRoomListBinding
import com.torrevex.ultimate1a2b.model.GameRoom
import com.torrevex.ultimate1a2b.model.Player

class GameRoomListActivity : AppCompatActivity() {

    companion object {
        val TAG = "GameRoomListActivity"
    }

    private lateinit var binding: ActivityGameRoomListBinding

    private lateinit var gameRoomAdapter: GameRoomAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGameRoomListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val firestore = FirebaseFirestore.getInstance()
        // No filter or ordering is applied, so every document in the collection is listed.
        val query = firestore.collection("GameRoom")

        val options = FirestoreRecyclerOptions.Builder<GameRoom>()
            .setQuery(query, GameRoom::class.java)
            .build()

        gameRoomAdapter = GameRoomAdapter(options)


        /*Create game test*/
        val user1 = Player("Tester")
        val name = "${user1.name}的房間"
        // Built once, outside the click listener, so every click adds a document from this same
        // object.
        val gameRoom = GameRoom(name = name, creator = user1)
        binding.gameRoomCreate.setOnClickListener {
            firestore.collection("GameRoom")
                .add(gameRoom)
                .addOnSuccessListener { documentReference ->
                    gameRoom.roomId = documentReference.id
                    // The id exists only after add succeeds, so a second write is needed to store
                    // it inside the document. Setting gameRoom.roomId alone changes only the local
                    // object.
                    firestore.collection("GameRoom").document(documentReference.id)
                        .update("roomId", documentReference.id)
                    Log.d(TAG, "GameRoom ID: ${documentReference.id}")
                }
                .addOnFailureListener { e ->
                    Log.w(TAG, "Error adding GameRoom", e)
                }
        }

        binding.gameRoomRecyclerView.adapter = gameRoomAdapter
        binding.gameRoomRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is the vertical scroll delta: positive when the user scrolls down, negative
                // when scrolling up, and zero leaves the button as it is.
                if (dy > 0) {
                    binding.gameRoomCreate.hide()
                }else if(dy < 0){
                    binding.gameRoomCreate.show()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        gameRoomAdapter.startListening()
    }

    override fun onStop() {
        super.onStop()
        gameRoomAdapter.stopListening()
        // stopListening empties the adapter's list without telling the RecyclerView.
        gameRoomAdapter.notifyDataSetChanged()
    }

    /**
     * Inner so that onDataChanged can reach the activity's binding and adapter field.
     */
    inner class GameRoomAdapter(options: FirestoreRecyclerOptions<GameRoom>) :
        FirestoreRecyclerAdapter<GameRoom, GameRoomHolder>(options) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameRoomHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_game_room, parent, false)
            return GameRoomHolder(view)
        }

        /**
         * Only the name is bound; the adapter has already parsed the snapshot into model, so
         * position is not needed.
         */
        override fun onBindViewHolder(holder: GameRoomHolder, position: Int, model: GameRoom) {
            holder.roomName.text = model.name
        }

        /**
         * FirebaseUI calls this after each snapshot is applied, including the first. Because of
         * that, the empty group matches the loaded list even when the collection starts empty.
         */
        override fun onDataChanged() {
            binding.gameRoomEmptyGroup.visibility =
                if (gameRoomAdapter.itemCount == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Looks up the name view once per holder so binding does not repeat findViewById.
     */
    class GameRoomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val roomName: TextView = itemView.findViewById(R.id.game_room_name)
    }
}
