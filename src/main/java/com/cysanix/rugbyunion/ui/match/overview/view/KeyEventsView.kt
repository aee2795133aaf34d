/*
 * Shows a match's key events as a vertical timeline in a RecyclerView, or a single empty-state row
 * when there are none. setFixture keeps only the fixture's events whose type appears in
 * visibleKeyEvents, diffs them against the previous list through EventsDiffCallback, then swaps
 * the list in and notifies the adapter. The callback and the adapter hold no list of their own:
 * both read the view's events and newEvents fields, so those fields must be updated in the order
 * setFixture uses.
 */
package com.cysanix.rugbyunion.ui.match.overview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.fixture.model.Event
import com.cysanix.rugbyunion.data.fixture.model.Fixture
import com.cysanix.rugbyunion.databinding.LayoutEmptyKeyEventBinding
import com.cysanix.rugbyunion.databinding.LayoutKeyEventBinding
import com.cysanix.rugbyunion.databinding.LayoutKeyEventsBinding
import com.cysanix.rugbyunion.presentation.match.overview.presenter.KeyEventsPresenter
import com.cysanix.rugbyunion.presentation.match.viewholder.EmptyKeyEventViewHolder
import com.cysanix.rugbyunion.presentation.match.viewholder.KeyEventViewHolder

class KeyEventsView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Event types kept by setFixture; the match is exact, so any other type string is dropped from
     * the timeline.
     */
    val visibleKeyEvents =
        arrayOf(
            "pentry",
            "drop",
            "pen",
            "conv",
            "booking",
            "dismiss",
            "try",
            "sub",
            "kickoff1",
            "kickoff2",
            "halftime",
            "fulltime"
        )

    /**
     * events is the list the adapter currently shows; newEvents holds the incoming list only while
     * setFixture computes the diff.
     */
    var events = listOf<Event>()
    var newEvents = listOf<Event>()

    val presenter = KeyEventsPresenter()

    var adapter: KeyEventsAdapter? = null

    var binding: LayoutKeyEventsBinding? = null

    init {
        initView()
    }

    fun initView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching so the binding can be made from the root before addView
        // places it in this layout.
        val root = inflater.inflate(R.layout.layout_key_events, this, false)
        binding = LayoutKeyEventsBinding.bind(root)

        addView(root)

        adapter = KeyEventsAdapter()

        // Turned off so the list does not take scroll gestures of its own and moves with its
        // scrolling parent.
        binding!!.keyEvents.isNestedScrollingEnabled = false
        // reverseLayout puts position 0 at the bottom, so the newest entries of the list appear at
        // the top.
        binding!!.keyEvents.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        binding!!.keyEvents.adapter = adapter
    }

    fun setFixture(fixture: Fixture) {
        // A fixture with null events gives an empty list, which leads to the empty-state row.
        newEvents = fixture.events?.filter { visibleKeyEvents.contains(it.type) } ?: emptyList()

        // The diff must be computed before events is replaced, because the callback compares
        // events (old) against newEvents (new).
        val diffResult = DiffUtil.calculateDiff(EventsDiffCallback())
        // Position of the last event shown before this update
        val changePosition = newEvents.size - ((newEvents.size - events.size)) - 1
        events = newEvents

        // With no new events the diff is not dispatched, and the else branch below redraws the
        // single empty-state row instead.
        if (newEvents.isNotEmpty()) adapter?.let { diffResult.dispatchUpdatesTo(it) }

        // For example, with 3 old events and 5 new ones, changePosition is 2, and that row is
        // redrawn. With no old events it is -1, so the whole list is refreshed.
        if (changePosition > -1 && newEvents.isNotEmpty()) {
            adapter?.notifyItemChanged(changePosition)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    inner class EventsDiffCallback : DiffUtil.Callback() {
        override fun getOldListSize() = events.size
        override fun getNewListSize() = newEvents.size

        /**
         * Items count as the same when the old type contains the new type, the player ids are
         * equal and not null, and the old minute contains the new minute. An old event with a null
         * playerId never matches.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (events[oldItemPosition].type ?: "").contains(newEvents[newItemPosition].type ?: "") &&
                (events[oldItemPosition].playerId?.let { it == newEvents[newItemPosition].playerId } ?: false) &&
                ((events[oldItemPosition].minute ?: "").contains(newEvents[newItemPosition].minute ?: ""))
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            events[oldItemPosition] == newEvents[newItemPosition]
    }

    inner class KeyEventsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // Never returns 0, so that an empty list still yields one row, which getItemViewType
            // turns into the empty state.
            return Math.max(events.size, 1)
        }

        // View type 1 shows the empty state, 0 a key event
        override fun getItemViewType(position: Int): Int {
            return if (events.isEmpty()) 1
            else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The size check keeps a recycled event holder from reading past the end of events.
            if (holder is KeyEventViewHolder && events.size > position) {
                val event = events[position]
                holder.binding.presenter = presenter

                // Any type containing "sub" is styled as a substitution.
                holder.binding.sub = event.type?.contains("sub") == true
                // A null home flag is treated as the home side; only an explicit false puts the
                // event on the away side.
                holder.binding.home = event.home != false
                holder.binding.event = event

                // Every connector is reset to visible first, because recycled holders may still
                // have them hidden from an earlier position.
                holder.binding.timelineTop.visibility = View.VISIBLE
                holder.binding.timelineTopSub.visibility = View.VISIBLE
                holder.binding.timelineBottom.visibility = View.VISIBLE
                holder.binding.timelineBottomSub.visibility = View.VISIBLE

                // Position 0 is drawn lowest under the reversed layout, so it has no line running
                // below it.
                if (position == 0) {
                    holder.binding.timelineBottom.visibility = View.INVISIBLE
                    holder.binding.timelineBottomSub.visibility = View.INVISIBLE
                }

                // The last position is drawn highest, so it has no line running above it; a single
                // event hides both lines.
                if (position == events.size - 1) {
                    holder.binding.timelineTop.visibility = View.INVISIBLE
                    holder.binding.timelineTopSub.visibility = View.INVISIBLE
                }
            }

            if (holder is EmptyKeyEventViewHolder) {
                holder.binding.title = context.getString(R.string.key_events_empty_title)
                holder.binding.subtitle = context.getString(R.string.key_events_empty_subtitle)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 1) {
                val binding = LayoutEmptyKeyEventBinding.inflate(LayoutInflater.from(parent.context))
                return EmptyKeyEventViewHolder(binding)
            } else {
                val binding = LayoutKeyEventBinding.inflate(LayoutInflater.from(parent.context))
                return KeyEventViewHolder(binding)
            }
        }
    }
}
