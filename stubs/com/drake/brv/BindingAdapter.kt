// Stand-in for BRV (com.drake.brv), which is not served here: written from this project's callers.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.BRV
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A RecyclerView adapter whose view type is the item layout id, picked per model class through
 * [addType]. Header models come before the list models; positions given to [getModel],
 * [setChecked] and [onChecked] are adapter positions, headers included.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout pickers for exact model classes. */
    val typePool = mutableMapOf<KType, Any?.(Int) -> Int>()

    /** Layout pickers for interfaces, matched by instance check. */
    val interfacePool = mutableMapOf<KType, Any?.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payloads: List<Any>) -> Unit)? = null
    private var onChecked: (BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(viewId: Int) -> Unit, Boolean>>()
    private val headers = ArrayList<Any?>()
    private var data: MutableList<Any?>? = null

    inline fun <reified M> addType(@LayoutRes layout: Int) = addType<M> { layout }

    /** [block] picks the layout from the model (its receiver) and its adapter position. */
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        val type = typeOf<M>()
        val pool = if ((type.classifier as KClass<*>).java.isInterface) interfacePool else typePool
        @Suppress("UNCHECKED_CAST")
        pool[type] = block as Any?.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) { onCreate = block }
    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }

    /** Runs instead of [onBind] when an item is notified with a payload. */
    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) { onPayload = block }
    fun onChecked(block: BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit) { onChecked = block }

    /** A later registration for the same view id replaces the earlier one. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to false }
    }

    /** Like [onClick], but taps within CLICK_THROTTLE ms of the previous one are dropped. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to true }
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = this@BindingAdapter.onClick(this, block = block)

    // region models and headers
    var models: List<Any?>?
        get() = data
        set(value) {
            data = value?.let { ArrayList(it) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The list models themselves; changes need a notify call from the caller. */
    val mutable: MutableList<Any?> get() = data ?: ArrayList<Any?>().also { data = it }

    val headerCount: Int get() = headers.size

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = headerCount + mutable.size
        mutable.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /** [index] -1 appends after the existing headers. */
    fun addHeader(model: Any?, index: Int = -1) {
        val at = if (index == -1) headers.size else index
        headers.add(at, model)
        notifyItemInserted(at)
    }

    fun clearHeader() {
        val count = headers.size
        headers.clear()
        notifyItemRangeRemoved(0, count)
    }

    /** [position] is an adapter position, headers included. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M =
        (if (position < headerCount) headers[position] else mutable[position - headerCount]) as M
    // endregion

    // region checked and toggle modes
    /** Adapter positions of the checked items, in the order they were checked. */
    val checkedPosition = ArrayList<Int>()

    /** When true, checking an item unchecks the one checked before. */
    var singleMode = false

    var toggleMode = false
        private set

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(this, position, checked, checkedPosition.size == itemCount)
    }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }

    /** Switches toggle mode on or off and rebinds every item. */
    fun toggle() {
        // This stub only flips the flag and rebinds the items, because it has no toggle listener;
        // BRV's toggle also calls the block registered through its onToggle for each item.
        toggleMode = !toggleMode
        notifyItemRangeChanged(0, itemCount)
    }
    // endregion

    /** The list this adapter is attached to, and its context; null while detached. */
    var rv: RecyclerView? = null
        private set
    val context: Context? get() = rv?.context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) { rv = recyclerView }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) { if (rv === recyclerView) rv = null }

    override fun getItemCount() = headerCount + (data?.size ?: 0)

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val cls = model?.javaClass
        fun KType.matches(exact: Boolean): Boolean {
            val java = (classifier as? KClass<*>)?.javaObjectType ?: return false
            return if (model == null) isMarkedNullable else if (exact) java == cls else java.isInstance(model)
        }
        val picker = typePool.entries.firstOrNull { it.key.matches(true) }?.value
            ?: interfacePool.entries.firstOrNull { it.key.matches(false) }?.value
            ?: typePool.entries.firstOrNull { it.key.matches(false) }?.value
            ?: throw IllegalStateException("No layout for model ${cls?.name} at $position: call addType first")
        return model.picker(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        if ((view.tag as? String)?.startsWith("layout/") == true) {
            holder.viewBinding = DataBindingUtil.bind<ViewDataBinding>(view)
        }
        clickListeners.forEach { (id, listener) ->
            var last = 0L
            view.findViewById<View>(id)?.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (listener.second && now - last < CLICK_THROTTLE) return@setOnClickListener
                last = now
                listener.first.invoke(holder, id)
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payloadBlock = onPayload
        if (payloads.isNotEmpty() && payloadBlock != null) {
            holder.boundModel = getModel(position)
            payloadBlock(holder, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = getModel<Any?>(position)
        holder.boundModel = model
        (holder.viewBinding as? ViewDataBinding)?.let {
            if (BRV.modelId != -1 && it.setVariable(BRV.modelId, model)) it.executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context get() = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter

        /** Index in [models], that is the layout position less the headers. */
        val modelPosition: Int get() = layoutPosition - headerCount

        internal var boundModel: Any? = null

        @PublishedApi
        internal var viewBinding: ViewBinding? = null

        /** The model this holder was last bound with. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M

        fun <V : View> findView(@IdRes id: Int): V =
            itemView.findViewById<V>(id) ?: throw IllegalArgumentException("No view with id $id in this item")

        /**
         * The item's binding: the data binding made when the view was created, otherwise B's
         * static bind(View), made once and kept.
         */
        inline fun <reified B : ViewBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val binding = if (B::class.java.isInterface || ViewDataBinding::class.java.isAssignableFrom(B::class.java)) {
                DataBindingUtil.bind<ViewDataBinding>(itemView)
            } else {
                B::class.java.getMethod("bind", View::class.java).invoke(null, itemView)
            }
            viewBinding = binding as ViewBinding
            return binding as B
        }
    }
}

/** Minimum gap in ms between two taps handled by [BindingAdapter.onFastClick]. */
private const val CLICK_THROTTLE = 500L
