/*
 * Kotlin extensions that fragments use for view bindings, view models, flow collection and list
 * updates. viewBinding caches one binding per property until the view lifecycle reaches
 * ON_DESTROY. The collect and observe helpers all lead to collectFlow, which launches in the view
 * lifecycle's scope when the owner is a fragment. The list helpers all lead to submitItems, which
 * swaps the MultiTypeAdapter's items and dispatches a DiffUtil result.
 */
package com.ixrorix.master.ktx

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.properties.ReadOnlyProperty
import androidx.fragment.app.viewModels as fragmentViewModels

/** Binds the fragment's view on first read and forgets the binding when the view is destroyed. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    // The returned delegate captures this variable, so each property holds at most one binding at
    // a time.
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        binding ?: bind(fragment.requireView()).also {
            binding = it
            // The observer sits on the view lifecycle at the time of the first read, so clearing
            // on ON_DESTROY lets go of that view tree and makes the next read bind the new view.
            fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) binding = null
            })
        }
    }
}

/**
 * Forwards to the androidx fragment viewModels, so the model is scoped to this fragment and
 * created on first access.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> = fragmentViewModels()

/** Collects while the owner (a fragment's view) is started, on the main thread. */
fun <T> Flow<T>.collectFlow(owner: LifecycleOwner, block: suspend (T) -> Unit) {
    // For a fragment the view lifecycle is used, so collection ends with the view; reading
    // viewLifecycleOwner before the view exists throws.
    val scopeOwner = (owner as? Fragment)?.viewLifecycleOwner ?: owner
    // launchWhenStarted suspends the collector below STARTED and cancels it on destroy, and
    // lifecycleScope runs on the main dispatcher.
    scopeOwner.lifecycleScope.launchWhenStarted { collect { block(it) } }
}

/**
 * Without its own JVM name, this function would compile to the same static signature as the
 * collectFlow extension above, because an extension receiver becomes the first parameter.
 */
@JvmName("collectFlowOf")
fun <T> collectFlow(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit) = flow.collectFlow(owner, block)

/**
 * collect, observe and observeFlow only forward to collectFlow; the observe forms take a plain
 * block and wrap it in a suspending lambda.
 */
fun <T> Flow<T>.collect(owner: LifecycleOwner, block: suspend (T) -> Unit) = collectFlow(owner, block)

fun <T> Flow<T>.observe(owner: LifecycleOwner, block: (T) -> Unit) = collectFlow(owner) { block(it) }

fun <T> Flow<T>.observeFlow(owner: LifecycleOwner, block: (T) -> Unit) = collectFlow(owner) { block(it) }

/**
 * distinctUntilChanged drops a value equal to the previous one, so emissions A, A, B reach block
 * as A, B.
 */
fun <T> Flow<T>.observeDiffFlow(owner: LifecycleOwner, block: (T) -> Unit) =
    distinctUntilChanged().collectFlow(owner) { block(it) }

/** Replaces the adapter's items and dispatches the difference to the old ones. */
fun <T : Any> MultiTypeAdapter.submitItems(
    owner: LifecycleOwner,
    items: List<T>,
    areItemTheSame: (T, T) -> Boolean,
    areContentsTheSame: (T, T) -> Boolean
) {
    // The unchecked cast holds only if the current items are all of type T; otherwise a comparator
    // throws ClassCastException during the diff.
    @Suppress("UNCHECKED_CAST")
    val old = this.items as List<T>
    // Items are replaced before dispatch, so the adapter already reports the new list when the
    // notify calls arrive, and old keeps the previous list for the callbacks.
    this.items = items
    // calculateDiff runs on the calling thread; for example, old [a, b] and new [a, b, c] with
    // matching ids and contents give a single insert at position 2.
    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = items.size
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = areItemTheSame(old[oldPosition], items[newPosition])
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
            areContentsTheSame(old[oldPosition], items[newPosition])
    }).dispatchUpdatesTo(this)
}

/**
 * bindDataList, setDiffItems and updateItems only forward to submitItems under other names.
 */
fun <T : Any> MultiTypeAdapter.bindDataList(
    owner: LifecycleOwner,
    dataList: List<T>,
    newItemClazz: (T, T) -> Boolean,
    areContentsTheSame: (T, T) -> Boolean
) = submitItems(owner, dataList, newItemClazz, areContentsTheSame)

fun <T : Any> MultiTypeAdapter.setDiffItems(
    owner: LifecycleOwner,
    items: List<T>,
    areItemsTheSame: (T, T) -> Boolean,
    areContentsTheSame: (T, T) -> Boolean
) = submitItems(owner, items, areItemsTheSame, areContentsTheSame)

fun <T : Any> MultiTypeAdapter.updateItems(
    owner: LifecycleOwner,
    newItems: List<T>,
    areItemsTheSame: (T, T) -> Boolean,
    areContentsTheSame: (T, T) -> Boolean
) = submitItems(owner, newItems, areItemsTheSame, areContentsTheSame)
