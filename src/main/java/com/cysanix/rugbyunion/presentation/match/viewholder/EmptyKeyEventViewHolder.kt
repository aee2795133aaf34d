/*
 * Keeps the empty key-event row's binding, through which its title and subtitle are set.
 */
package com.cysanix.rugbyunion.presentation.match.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.rugbyunion.databinding.LayoutEmptyKeyEventBinding

class EmptyKeyEventViewHolder(val binding: LayoutEmptyKeyEventBinding) : RecyclerView.ViewHolder(binding.root)
