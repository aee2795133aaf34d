/*
 * Keeps a key-event row's binding, through which its presenter and event are set.
 */
package com.cysanix.rugbyunion.presentation.match.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.rugbyunion.databinding.LayoutKeyEventBinding

class KeyEventViewHolder(val binding: LayoutKeyEventBinding) : RecyclerView.ViewHolder(binding.root)
