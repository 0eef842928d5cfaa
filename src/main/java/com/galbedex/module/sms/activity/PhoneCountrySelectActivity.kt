/*
 * Shows a searchable list of countries and returns the chosen phone code to the calling activity.
 * Both the view model's full country list and its search results feed the same adapter, so
 * whichever emits last replaces what is shown. Typing and the keyboard search action both call
 * searchCountries with all spaces removed. The adapter shows letter headers for rows with a
 * non-empty first field and country rows for the rest. Tapping a country row sets RESULT_OK with
 * the code in "country_zone" and closes the screen.
 */
package com.galbedex.module.sms.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbedex.module.sms.R
import com.galbedex.module.sms.databinding.CountrySelectBinding
import com.galbedex.module.sms.databinding.ItemCountrySelectBinding
import com.galbedex.module.sms.databinding.ItemCountrySelectTagBinding
import com.galbedex.module.sms.mode.CountryViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.photo.base.views.widget.simplelistener.SimpleTextWatcher
import com.galbedex.photo.common.entity.CountryItem
import com.galbedex.photo.lib.common.util.AppUtil

class PhoneCountrySelectActivity : BaseVmActivity<CountrySelectBinding, CountryViewModel>() {
    /**
     * Built on first access of value, which happens when the recycler view is set up.
     */
    val mAdapter: Lazy<CountryAdapter> = lazy {
        CountryAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_country_select
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        smToolbar.setToolBarTitle(getString(R.string.title_select_country))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter.value
        // Search results and the full list share one adapter, and each emission replaces the
        // adapter's whole data set.
        mViewModel?.searchResult?.observe(this, object : Observer<List<CountryItem>>{
            override fun onChanged(list: List<CountryItem>) {
                mAdapter.value.setData(list)
            }
        })
        mViewModel?.countriesResult?.observe(this, object : Observer<List<CountryItem>> {
            override fun onChanged(list: List<CountryItem>) {
                mAdapter.value.setData(list)
            }
        })
        mViewModel?.loadCountries(this)
        mBinding.searchEditText.addTextChangedListener(object : SimpleTextWatcher() {
            // Updated only when a search actually runs, so the 500 ms window counts from the last
            // search and not from the last keystroke: edits at 0, 300 and 600 ms search at 0 and
            // 600.
            var lastChangeTime = 0L
            override fun afterTextChanged(editable: Editable?) {
                // Ignore changes that come within 500 ms of the last handled one
                if (System.currentTimeMillis()-lastChangeTime < 500) return
                lastChangeTime = System.currentTimeMillis()
                mViewModel?.searchCountries(editable.toString().replace(" ", ""))
            }
        })
        mBinding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                view: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.closeInputWindow(mBinding.searchEditText)
                    mViewModel?.searchCountries(mBinding.searchEditText.text.toString().replace(" ", ""))
                    return true
                }
                return false
            }
        })
    }

    inner class CountryAdapter : BaseRVAdapter<CountryItem>() {
        /**
         * These only need to differ from each other; getRealItemType returns one of them for each
         * position.
         */
        private val ITEM_NORMAL = 100
        private val ITEM_TAG = 101

        init {
            unShowFooterView()
        }

        // Items without a first letter are countries, the others are letter tags
        override fun getRealItemType(positionWithHeader: Int): Int {
            return if (TextUtils.isEmpty(getData()[positionWithHeader].first)) ITEM_NORMAL else ITEM_TAG
        }

        override fun onCreateItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SparseArrayViewHolder {
            // Both layouts go into the same holder type, so onBindItemViewHolder must cast the
            // binding back to the matching class.
            val binding = if (viewType == ITEM_NORMAL) {
                ItemCountrySelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            } else {
                ItemCountrySelectTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            return SparseArrayViewHolder(binding)
        }

        override fun onBindItemViewHolder(
            holder: SparseArrayViewHolder?,
            dataPosition: Int,
            viewType: Int
        ) {
            val item = getData()[dataPosition]
            // The row type is worked out again from the item's first field, so it matches the
            // layout chosen when the holder was created.
            if (getRealItemType(dataPosition) == ITEM_NORMAL) {
                val binding = holder?.binding as ItemCountrySelectBinding
                binding.name.text = item.name
                // A phonecode of 86, for example, is shown as "+86".
                binding.codeTv.text = "+${item.phonecode}"
                holder.itemView.setOnClickListener {
                    val intent = Intent()
                    // A null phonecode is sent as 0, so the caller always gets an integer extra.
                    intent.putExtra("country_zone", item.phonecode ?: 0)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else {
                (holder?.binding as ItemCountrySelectTagBinding).name.text = item.first
            }
        }
    }
}
